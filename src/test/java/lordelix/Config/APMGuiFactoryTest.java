/*
 * Drives the mod's configuration screen the way the mod list does: it builds the gui factory named
 * in the Mod annotation, opens its screen, sets one element and clicks button 2000. The checks
 * cover the listed elements, the return to the parent screen, ILSManager's approach angle in both
 * degrees and radians, and the value written to config/lordelix.cfg. The client is started once
 * for the class in a temporary folder and is shared by both methods, so their order matters.
 */
package lordelix.Config;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lordelix.ModLordeLix;
import lordelix.Navigation.ILS.ILSManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Mod;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * Name-ascending order makes a_ run first, so it sees the default ApproachAng of 5 before b_
 * changes it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class APMGuiFactoryTest {
    @ClassRule
    public static TemporaryFolder run = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(run.getRoot(), null);
    }

    // Opens the factory's screen as the mod list does.
    private static GuiConfig open(GuiScreen modList) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        // The factory class is found by the name in the guiFactory attribute of ModLordeLix's Mod
        // annotation and made with its no-argument constructor. It is initialized before it is
        // asked for a screen.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(ModLordeLix.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        factory.initialize(mc);
        assertTrue(factory.hasConfigGui());
        mc.func_147108_a(factory.createConfigGui(modList));
        return (GuiConfig) mc.field_71462_r;
    }

    private static void setAndDone(GuiConfig gui, String name, Object value) throws Exception {
        // Every element with a matching name is set; an unknown name sets nothing, and the click
        // still happens.
        for (IConfigElement e : gui.configElements)
            if (e.getName().equals(name))
                e.set(value);
        // The button list is read by reflection from the field of that name declared on GuiScreen.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        // Every button with id 2000 is clicked.
        for (GuiButton b : (List<GuiButton>) buttons.get(gui))
            if (b.field_146127_k == 2000)
                StandInClient.click(b);
    }

    @Test
    public void a_listsValuesAndDoneAppliesApproachAng() throws Exception {
        GuiScreen modList = new GuiScreen() {};
        GuiConfig gui = open(modList);
        List<String> listed = new ArrayList<String>();
        for (IConfigElement e : gui.configElements)
            listed.add(e.getName() + "=" + e.get());
        // The whole list's text is compared, so the order of the elements matters as well as their
        // values.
        assertEquals("[ApproachAng=5, UseWeightModel=true, ILSWideAng=0.35]", listed.toString());

        setAndDone(gui, "ApproachAng", 3);
        // Done must go back to the very object given to createConfigGui as the parent.
        assertSame(modList, Minecraft.func_71410_x().field_71462_r);
        assertEquals(3, ILSManager.ilsApproachAngDeg, 0);
        assertEquals(Math.toRadians(3), ILSManager.ilsApproachAngRad, 1e-12);
        String file = new String(Files.readAllBytes(run.getRoot().toPath().resolve("config/lordelix.cfg")), "UTF-8");
        // (?s) lets .* cross newlines, and \s after the 3 stops a value such as 30 from matching.
        assertTrue(file, file.matches("(?s).*ApproachAng=3\\s.*"));
    }

    @Test
    public void b_outOfRangeHeldTo90() throws Exception {
        // 120 is above the allowed range; both fields must show 90, which is pi / 2 (about 1.5708)
        // in radians.
        setAndDone(open(new GuiScreen() {}), "ApproachAng", 120);
        assertEquals(90, ILSManager.ilsApproachAngDeg, 0);
        assertEquals(Math.toRadians(90), ILSManager.ilsApproachAngRad, 1e-12);
    }
}
