/*
 * Exercises the navigation settings screen, opened with the N key, using real mouse wheel events
 * sent through java.awt.Robot at points relative to the panel, plus a button click and Escape to
 * close. Each knob turn renders a frame so the open screen can handle the wheel. The tests then
 * check the standby and active ILS frequency IDs, the nav mode after closing, and the panel's
 * pixel colours read back from the frame. End to end, they also check that a landing point tuned
 * this way draws the glide path line.
 */
package lordelix.Navigation.NavSetting;

import static org.junit.Assert.*;

import java.awt.Robot;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import lordelix.CommonVer.EnumRunwaySide;
import lordelix.LightRenderersTest;
import lordelix.LandingPoint.TileLandingPoint;
import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.Navigation.ILS.ILSReceiverGuiTest;
import lordelix.util.FrequencyList.ILSFreqID;
import lordelix.util.InstanceList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class NavSettingGuiTest {
    static Minecraft mc;
    static Robot robot;
    static int w, h;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("nav").toFile(), "Main");
        mc = Minecraft.func_71410_x();
        robot = new Robot();
    }

    static void open() {
        StandInClient.pressKey(Keyboard.KEY_N);
        // The size of the screen just opened; wheel, freqKnob, modeKnob and the test points all
        // use it, so open must come first.
        w = mc.field_71462_r.field_146294_l;
        h = mc.field_71462_r.field_146295_m;
    }

    /** One real wheel notch (-1 up, 1 down) with the pointer at screen point x, y. */
    static void wheel(int x, int y, int notch) throws Exception {
        // Window pixels per screen point, e.g. a window 854 wide over a screen 427 wide gives 2;
        // it turns screen points into window pixels for the robot.
        int scale = mc.field_71443_c / w;
        // The robot moves the system pointer, so the window's desktop position from Display is
        // added.
        robot.mouseMove(Display.getX() + x * scale, Display.getY() + y * scale);
        robot.mouseWheel(notch);
        robot.waitForIdle();
        // wait (2 s at most) until the window has the wheel event, then the screen reads it
        for (int i = 0; i < 200 && !wheelEventArrived(); i++) Thread.sleep(10);
        StandInClient.renderFrame();
    }

    static boolean wheelEventArrived() {
        // Messages are pumped and the mouse polled first, so Mouse.next sees the events the robot
        // produced.
        Display.processMessages();
        Mouse.poll();
        boolean arrived = false;
        while (Mouse.next()) arrived |= Mouse.getEventDWheel() != 0;
        return arrived;
    }

    /** The colour (0xRRGGBB) of screen point x, y in the frame just rendered. */
    public static int pixel(int x, int y) {
        // The scale comes from ScaledResolution rather than the open screen's width, so pixel also
        // works with no screen open.
        int scale = mc.field_71443_c / new ScaledResolution(mc).func_78326_a();
        // The row is flipped to field_71440_d - 1 - y * scale: with scale 2 and a 480 high window,
        // y 10 reads row 459.
        ByteBuffer rgb = LightRenderersTest.frame(x * scale, mc.field_71440_d - 1 - y * scale, 1, 1);
        // Each byte is masked with 255 because Java bytes are signed, then packed as red, green,
        // blue.
        return (rgb.get(0) & 255) << 16 | (rgb.get(1) & 255) << 8 | rgb.get(2) & 255;
    }

    static void freqKnob(boolean outerRing, int notch) throws Exception {
        // The outer ring sits 17 points right of the inner knob, on the same row.
        wheel(w / 2 + 41 + (outerRing ? 17 : 0), h / 2 + 23, notch);
    }

    static void modeKnob(int notch) throws Exception {
        wheel(w / 2 + 100, h / 2 + 23, notch);
    }

    static void close() throws Exception {
        StandInClient.typeKey((char) 0, Keyboard.KEY_ESCAPE);
    }

    @Test
    public void tunedSwappedAndClosedOnNavGuidesToLandingPoint() throws Exception {
        BlockPos pos = new BlockPos(20, 64, 0);
        StandInClient.serverWorld.func_175656_a(pos, InstanceList.blockLandingPoint.func_176223_P());
        // runway 09 on 109.05 (ID 21), known to the server only
        ((TileLandingPoint) StandInClient.serverWorld.func_175625_s(pos)).setDatas("AP", 9, EnumRunwaySide.NON, new ILSFreqID(21), Side.SERVER);
        // 100 blocks east of the landing point's centre, on the 5 degree glide path above 65.5.
        mc.field_71439_g.func_70107_b(120.5, 65.5 + 100 * Math.tan(Math.toRadians(5)), 0.5);

        // Both IDs start at 0 and the mode at OFF, so the turns below have a known start.
        NavSetting.ilsFreqStandByID = NavSetting.ilsFreqActiveID = new ILSFreqID(0);
        ILSManager.setNavMode(EnumNavMode.OFF);
        open();
        freqKnob(true, -1);
        freqKnob(false, -1);
        assertEquals(21, NavSetting.ilsFreqStandByID.ID);
        // The click goes through a 1 by 1 button placed on the switch point; it swaps active and
        // standby.
        StandInClient.click(new GuiButton(0, w / 2 - 1, h / 2 - 19, 1, 1, "")); // a click on the switch
        assertEquals(21, NavSetting.ilsFreqActiveID.ID);
        assertEquals(0, NavSetting.ilsFreqStandByID.ID);
        modeKnob(-1);
        close();
        assertEquals(EnumNavMode.NAV, ILSManager.getNavMode());
        // 270 is the centred glide path line, so the player is guided by the landing point that
        // only the server knows.
        assertEquals(270, ILSReceiverGuiTest.glidePathLineY(), 1);
    }

    @Test
    public void switchAndKnobsAreDrawnOverThePanel() throws Exception {
        open();
        StandInClient.renderFrame();
        assertEquals(0xFFFFFF, pixel(w / 2 - 100, h / 2)); // the panel
        // the switch, the inner frequency knob and the mode knob, in grey over it
        for (int[] at : new int[][]{{w / 2 - 1, h / 2 - 19}, {w / 2 + 36, h / 2 + 23}, {w / 2 + 95, h / 2 + 30}}) {
            assertNotEquals(0xFFFFFF, pixel(at[0], at[1]));
        }
        close();
    }

    @Test
    public void freqKnobWrapsInsideGroupAndOverList() throws Exception {
        NavSetting.ilsFreqStandByID = new ILSFreqID(0);
        open();
        freqKnob(false, 1);
        // One notch down on the inner ring from ID 0 wraps to 19 instead of leaving the group.
        assertEquals(19, NavSetting.ilsFreqStandByID.ID);
        freqKnob(true, 1);
        // The outer ring then wraps from the first group to the last, reading 111.95.
        assertEquals(111.95, NavSetting.ilsFreqStandByID.getFrequency(), 1e-9);
        close();
    }

    @Test
    public void modeKnobStopsAtItsEnds() throws Exception {
        open();
        // Notches past an end must leave the mode there: up ends at Command, down at OFF.
        for (int i = 0; i < 3; i++) modeKnob(-1);
        close();
        assertEquals(EnumNavMode.Command, ILSManager.getNavMode());
        open();
        for (int i = 0; i < 3; i++) modeKnob(1);
        close();
        assertEquals(EnumNavMode.OFF, ILSManager.getNavMode());
    }
}
