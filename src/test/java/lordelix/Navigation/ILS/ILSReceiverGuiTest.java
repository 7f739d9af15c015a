package lordelix.Navigation.ILS;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.nio.file.Files;

import lordelix.Navigation.EnumNavMode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.fml.StandInClient;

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

    /** Window y of the overlay's full-width glide path line in the next frame, NaN when none is drawn. */
    public static float glidePathLineY() {
        FloatBuffer fb = BufferUtils.createFloatBuffer(1 << 16);
        GL11.glFeedbackBuffer(GL11.GL_2D, fb);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        StandInClient.renderFrame();
        int n = GL11.glRenderMode(GL11.GL_RENDER);
        for (int i = 0; i < n; ) {
            int token = (int) fb.get(i++);
            if (token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN) {
                if (fb.get(i) == 0 && fb.get(i + 2) > Minecraft.func_71410_x().field_71443_c - 1) return fb.get(i + 1);
                i += 4;
            } else if (token == GL11.GL_POLYGON_TOKEN) i += 1 + 2 * (int) fb.get(i);
            else if (token == GL11.GL_PASS_THROUGH_TOKEN) i += 1;
            else i += 2;
        }
        return Float.NaN;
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
}
