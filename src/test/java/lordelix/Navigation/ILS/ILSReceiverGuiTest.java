package lordelix.Navigation.ILS;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.nio.file.Files;

import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.NavSetting.NavSetting;
import lordelix.util.FrequencyList.ILSFreqID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ILSReceiverGuiTest {
    static EntityPlayerSP p;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("ils").toFile(), "Main");
        p = Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * The overlay's marks in the next frame, in window pixels, NaN where not drawn: x of the position line, y of the
     * glide path line, x of the motion marker, x of the heading triangle, y of the motion marker. Centred they are 426,
     * 270, 426, 426, 270.
     */
    public static float[] overlay() {
        float[] marks = {Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN};
        FloatBuffer fb = BufferUtils.createFloatBuffer(1 << 16);
        GL11.glFeedbackBuffer(GL11.GL_2D, fb);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        StandInClient.renderFrame();
        int n = GL11.glRenderMode(GL11.GL_RENDER);
        for (int i = 0; i < n; ) {
            int token = (int) fb.get(i++);
            if (token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN) {
                float x1 = fb.get(i), y1 = fb.get(i + 1), x2 = fb.get(i + 2), y2 = fb.get(i + 3);
                if (x1 == 0 && x2 > Minecraft.func_71410_x().field_71443_c - 1) marks[1] = y1;
                if (x1 == x2 && Math.abs(y1 - y2) > 400) marks[0] = x1;
                if (y1 == y2 && Math.abs(Math.abs(x2 - x1) - 12) < 0.1) {
                    marks[2] = (x1 + x2) / 2;
                    marks[4] = y1;
                }
                i += 4;
            } else if (token == GL11.GL_POLYGON_TOKEN) {
                marks[3] = (fb.get(i + 1) + fb.get(i + 3) + fb.get(i + 5)) / 3;
                i += 1 + 2 * (int) fb.get(i);
            } else if (token == GL11.GL_PASS_THROUGH_TOKEN) i += 1;
            else i += 2;
        }
        return marks;
    }

    /** Window y of the overlay's full-width glide path line in the next frame, NaN when none is drawn. */
    public static float glidePathLineY() {
        return overlay()[1];
    }

    /** Heads and moves at yaw course, 100 blocks out on the glide path to 0.5, 65.5, 0.5, left blocks to its left. */
    static float[] approach(int course, double left) {
        double c = Math.toRadians(course);
        p.field_70177_z = course;
        p.field_70159_w = -Math.sin(c);
        p.field_70179_y = Math.cos(c);
        p.func_70107_b(0.5 + 100 * Math.sin(c) + left * Math.cos(c), 65.5 + 100 * Math.tan(Math.toRadians(5)), 0.5 - 100 * Math.cos(c) + left * Math.sin(c));
        return overlay();
    }

    /** 100 blocks out on the 5 degree glide path of a runway centre at 0.5, 64, 0.5 heading 0. */
    static void onGlidePath() {
        p.field_70177_z = 0;
        p.func_70107_b(0.5, 64, 0.5);
        StandInClient.chat("/ILS SetNowPos");
        StandInClient.chat("/ILS Disengage");
        p.func_70107_b(0.5, 64 + 100 * Math.tan(Math.toRadians(5)), -99.5);
        p.field_70122_E = false;
    }

    @Test
    public void engageInsideCoverageDrawsOverlay() {
        onGlidePath();
        assertTrue(Float.isNaN(glidePathLineY()));
        StandInClient.chat("/ILS Engage");
        // on the glide path the line crosses the centre: 480 - 2 * (480 / 2 - 30) / 2
        assertEquals(270, glidePathLineY(), 1);
        p.func_70107_b(100.5, 64, 0.5); // abeam: outside the coverage
        assertTrue(Float.isNaN(glidePathLineY()));
    }

    @Test
    public void approachEndsOnTouchdown() {
        onGlidePath();
        StandInClient.chat("/ILS Approach");
        assertFalse(Float.isNaN(glidePathLineY()));
        p.field_70122_E = true;
        assertTrue(Float.isNaN(glidePathLineY()));
        assertEquals(EnumNavMode.OFF, ILSManager.getNavMode());
        assertFalse(ILSManager.approaching);
    }

    @Test
    public void guidesFromEitherEndOfTheRunway() {
        for (int ang : new int[]{0, 45, 90, 270}) {
            // the runway centre for Command, and a landing point on its own frequency for NAV
            StandInClient.chat("/ILS SetPos 0.5 65.5 0.5 " + ang);
            ILSFreqManager.setUseData(new ILSFreqID(ang / 5), new BlockPos(0, 64, 0), new ILSData(0, 64, 0, ang, ""), Side.SERVER);
            NavSetting.ilsFreqActiveID = new ILSFreqID(ang / 5);
            for (EnumNavMode mode : new EnumNavMode[]{EnumNavMode.Command, EnumNavMode.NAV}) {
                ILSManager.setNavMode(mode);
                for (int course : new int[]{(ang + 180) % 360, ang}) {
                    assertArrayEquals(mode + " " + ang + " flying " + course, new float[]{426, 270, 426, 426, 270}, approach(course, 0), 1);
                    // 10 blocks left of the course, 100 out: the course reads atan(0.1) rad to the right at 300 a rad, 2 pixels a unit
                    assertEquals(426 + 600 * Math.atan(0.1), approach(course, 10)[0], 1);
                }
            }
        }
    }

    @Test
    public void motionMarkerShowsTheDescentAgainstTheGlidePath() {
        StandInClient.chat("/ILS SetPos 0.5 65.5 0.5 0");
        ILSManager.setNavMode(EnumNavMode.Command);
        p.field_70122_E = false;
        // flying on at 3 degrees down, 2 less than the glide path: the marker is 2 units, 4 pixels, above the centre
        p.field_70181_x = -Math.tan(Math.toRadians(3));
        try {
            assertEquals(274, approach(0, 0)[4], 0.5);
        } finally {
            p.field_70181_x = 0;
        }
    }

    @Test
    public void guidesByTheLandingPointWhoseCourseIsNearest() {
        // two runways of angle 0 on one frequency; the player is on the course of the one at x 0, 20 blocks right of the other
        for (int x : new int[]{0, 20}) ILSFreqManager.setUseData(new ILSFreqID(60), new BlockPos(x, 64, 0), new ILSData(x, 64, 0, 0, ""), Side.SERVER);
        NavSetting.ilsFreqActiveID = new ILSFreqID(60);
        ILSManager.setNavMode(EnumNavMode.OFF);
        ILSManager.setNavMode(EnumNavMode.NAV);
        assertEquals(426, approach(0, 0)[0], 1);
    }
}
