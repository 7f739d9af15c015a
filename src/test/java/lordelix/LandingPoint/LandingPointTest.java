/*
 * Takes a landing point block through its whole life on one client started in a temporary folder.
 * It places the block and checks that it renders INVISIBLE and opens no screen unless the player
 * holds the block. It then sets the airport, runway number, side and ILS frequency through the
 * block's screen. After the screen is closed, both tiles, the stored land point data and the
 * client ILS map must hold the new values, and a receiver tuned in NAV must show a glide path
 * line. Breaking the block must remove the point from storage and from both maps, and the line
 * becomes NaN.
 */
package lordelix.LandingPoint;

import static lordelix.Normal.BlockNormalTest.use;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import lordelix.APMDataManager.LandPointDataFileManager;
import lordelix.CommonVer.EnumRunwaySide;
import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.Navigation.ILS.ILSReceiverGuiTest;
import lordelix.Navigation.NavSetting.NavSetting;
import lordelix.gui.CustomButton.RotatingKnob;
import lordelix.util.FrequencyList.ILSFreqID;
import lordelix.util.InstanceList;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class LandingPointTest {
    static Minecraft mc;
    /**
     * x 4 and z 4 lie in chunk (0, 0), since 4 >> 4 = 0; that is the chunk loaded again later.
     */
    static final BlockPos POS = new BlockPos(4, 64, 4);
    static final Block BLOCK = InstanceList.blockLandingPoint;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("landing").toFile(), null);
        mc = Minecraft.func_71410_x();
    }

    /**
     * Ticks once after setting the stack, so every change of held item also moves the client on by
     * one tick.
     */
    static void hold(ItemStack stack) {
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, stack);
        StandInClient.tick();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Class<?> type, Object owner, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /**
     * Searches the current screen's button list by id. A missing id fails with an AssertionError
     * naming it instead of returning null.
     */
    public static GuiButton button(int id) throws Exception {
        for (GuiButton b : LandingPointTest.<List<GuiButton>>field(GuiScreen.class, Minecraft.func_71410_x().field_71462_r, "field_146292_n")) {
            if (b.field_146127_k == id) return b;
        }
        throw new AssertionError("no button " + id);
    }

    /**
     * Each character is sent with the key index LWJGL gives for its one-character name; the
     * letters and digits typed here have such names.
     */
    static void type(String keys) throws Exception {
        for (char c : keys.toCharArray()) StandInClient.typeKey(c, Keyboard.getKeyIndex(String.valueOf(c)));
    }

    @Test
    public void shownWhileHeldSetThroughItsScreenAndFreedWhenBroken() throws Exception {
        hold(new ItemStack(BLOCK));
        use(POS);
        // Placement is checked on the server world.
        assertSame(BLOCK, StandInClient.serverWorld.func_180495_p(POS).func_177230_c());

        hold(ItemStack.field_190927_a);
        assertEquals(EnumBlockRenderType.INVISIBLE, BLOCK.func_149645_b(BLOCK.func_176223_P()));
        assertEquals(0, BLOCK.func_180640_a(BLOCK.func_176223_P(), mc.field_71441_e, POS).field_72337_e, 0);
        // With an empty hand, using the block opens no screen.
        use(POS);
        assertNull(mc.field_71462_r);

        hold(new ItemStack(BLOCK));
        // Holding the block again switches it back to MODEL rendering.
        assertEquals(EnumBlockRenderType.MODEL, BLOCK.func_149645_b(BLOCK.func_176223_P()));
        use(POS);
        GuiScreen gui = mc.field_71462_r;
        assertTrue(gui instanceof LandingPointGui);

        // Button 30 takes the airport name and button 31 the runway number, as the values checked
        // after the chunk reload show.
        StandInClient.click(button(30));
        type("KEWR");
        assertSame("the inventory key E keeps the screen open", gui, mc.field_71462_r);
        StandInClient.click(button(31));
        type("34");
        // Button 45 sets the side that is later read back as R.
        StandInClient.click(button(45));
        RotatingKnob knob = (RotatingKnob) button(32);
        int cx = knob.field_146128_h + knob.field_146120_f / 2, cy = knob.field_146129_i + knob.field_146121_g / 2;
        knob.doWheel(cx + 15, cy, 1, null); // outer ring: 109.00
        knob.doWheel(cx, cy, -1, null);     // inner: 109.95
        knob.doWheel(cx, cy, -1, null);     // 109.90
        // Escape, not a done button, closes the screen, yet the checks below need the values on
        // both sides.
        StandInClient.typeKey((char) 0, Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);

        // a client that loads the chunk again, as on joining the world, gets the data
        StandInClient.loadChunk(0, 0);
        // The same four values must hold for the tile at POS in both worlds.
        for (World world : new World[]{mc.field_71441_e, StandInClient.serverWorld}) {
            TileLandingPoint tile = (TileLandingPoint) world.func_175625_s(POS);
            assertEquals("KEWR", tile.getAirportName());
            assertEquals(34, tile.getRunwayNumber());
            assertSame(EnumRunwaySide.R, tile.getRunwaySide());
            assertEquals(109.90, tile.getILSFreqID().getFrequency(), 1e-9);
        }
        // Runway 34 gives an angle of 34 * 10 = 340 degrees, stored under key 38.
        assertEquals(340, LandPointDataFileManager.LoadLandPointData().get(38).get(POS).AngDeg, 0);
        // The static client map is read by reflection with a null owner and keyed first by 38,
        // then by position.
        Map<Integer, Map<BlockPos, ILSData>> client = field(ILSFreqManager.class, null, "ilsUseMapCli");
        assertEquals(340, client.get(38).get(POS).AngDeg, 0);

        // tuned to it in NAV, 100 blocks out on the glide path of runway 34
        NavSetting.ilsFreqActiveID = new ILSFreqID(38);
        ILSManager.setNavMode(EnumNavMode.NAV);
        // From the block centre (4.5, 4.5) along 340 degrees: x = 4.5 + 100 * sin 340 ≈ -29.7 and
        // z = 4.5 - 100 * cos 340 ≈ -89.5. The height is 65.5 + 100 * tan 5 ≈ 74.25, which puts it
        // on a 5 degree path.
        double c = Math.toRadians(340);
        mc.field_71439_g.func_70107_b(4.5 + 100 * Math.sin(c), 65.5 + 100 * Math.tan(Math.toRadians(5)), 4.5 - 100 * Math.cos(c));
        assertEquals(270, ILSReceiverGuiTest.glidePathLineY(), 1);

        // The block is broken here; afterwards storage, the server map and the client map must all
        // lose POS.
        mc.field_71442_b.func_187103_a(POS);
        // The whole entry for 38 is gone, since POS was its only point.
        assertNull(LandPointDataFileManager.LoadLandPointData().get(38));
        Map<Integer, Map<BlockPos, ILSData>> server = field(ILSFreqManager.class, null, "ilsUseMapSer");
        // The server map must still hold key 38, or this line throws, but without POS.
        assertFalse(server.get(38).containsKey(POS));
        // The client map is read again in case the object was replaced.
        client = field(ILSFreqManager.class, null, "ilsUseMapCli");
        // The client may drop the key itself or only the position.
        assertTrue(client.get(38) == null || !client.get(38).containsKey(POS));
        assertTrue(Float.isNaN(ILSReceiverGuiTest.glidePathLineY()));
    }
}
