/*
 * Checks the font's drawing by capturing what GL draws in feedback mode and comparing the vertices
 * with geometry worked out from the font's own glyph metrics. The client is started once for the
 * class, feedback() fixes a 512x512 orthographic view and returns the polygon vertices a drawing
 * callback produced, and the three tests cover a guide panel's label drawn in the world, the sign
 * glyph for an unmapped character, and line wrapping.
 */
package lordelix.font.lwjgFont;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.util.*;

import lordelix.font.robotoboldH30_1_0.RobotoBoldH30Font;
import lordelix.util.InstanceList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class LWJGFontTest {
    @ClassRule
    public static TemporaryFolder run = new TemporaryFolder();
    /**
     * One shared font, whose mapped characters also give the tests their expected positions.
     */
    static final LWJGFont font = new RobotoBoldH30Font();

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(run.getRoot(), null);
    }

    interface Draw { void run() throws Exception; }

    // Polygon vertices (window x y z, rgba, strq) drawn under a 512x512 ortho view. Mesa hands a
    // GL quad back as two triangles.
    static List<float[]> feedback(Draw draw) throws Exception {
        // With this viewport and an ortho box of 0 to 512 on both axes, window coordinates equal
        // object coordinates, with y growing upward.
        GL11.glViewport(0, 0, 512, 512);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, 512, 0, 512, -1000, 1000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        FloatBuffer buf = BufferUtils.createFloatBuffer(1 << 16);
        // GL_3D_COLOR_TEXTURE gives 11 floats a vertex: x, y, z, then rgba, then strq, hence the
        // step of 11.
        GL11.glFeedbackBuffer(GL11.GL_3D_COLOR_TEXTURE, buf);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        draw.run();
        int n = GL11.glRenderMode(GL11.GL_RENDER);
        List<float[]> out = new ArrayList<float[]>();
        for (int i = 0; i < n; ) {
            int token = (int) buf.get(i++);
            // A polygon token is followed by its vertex count, a pass-through token carries one
            // value and no vertex, line tokens have two vertices and the rest one; every vertex is
            // stepped over so the index stays aligned, but only polygon vertices are kept.
            int count = token == GL11.GL_POLYGON_TOKEN ? (int) buf.get(i++) : token == GL11.GL_PASS_THROUGH_TOKEN ? 0
                    : token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN ? 2 : 1;
            i += token == GL11.GL_PASS_THROUGH_TOKEN ? 1 : 0;
            for (int v = 0; v < count; ++v, i += 11) {
                float[] f = new float[11];
                buf.position(i);
                buf.get(f);
                if (token == GL11.GL_POLYGON_TOKEN)
                    out.add(f);
            }
        }
        return out;
    }

    @Test
    public void guidePanelDraws18ROneQuadPerGlyph() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        World world = mc.field_71441_e;
        BlockPos pos = new BlockPos((int) player.field_70165_t + 3, (int) player.field_70163_u, (int) player.field_70161_v);
        world.func_175656_a(pos, InstanceList.blockGuidePanel.func_176223_P());
        TileEntity tile = world.func_175625_s(pos);
        List<float[]> drawn = feedback(() -> {
            // The tile is rendered at the origin, moved to the window centre and scaled by 50, so
            // one block spans 50 pixels.
            GL11.glTranslated(256, 256, 0);
            GL11.glScaled(50, 50, 50);
            TileEntityRendererDispatcher.field_147556_a.func_147546_a(tile).func_192841_a(tile, 0, 0, 0, 0, -1, 1);
        });
        // Corner (i, j) of glyph g, as LWJGFont computes it with the pen at (0, 0), keyed to its
        // texture coordinates.
        Map<String, float[]> win = new HashMap<String, float[]>();
        // obj holds 12 corners in label units, four a glyph, the low bit of k choosing left or
        // right and the high bit top or bottom; for '1' (advance 17, padding 1, ascent 28, descent
        // 8) they run from x -1 to 18 and y 29 to -9.
        float[][] obj = new float[12][];
        int vertices = 0;
        float pen = 0;
        for (int g = 0; g < 3; ++g) {
            MappedCharacter m = font.getMappedCharacter("18R".charAt(g));
            int p = m.getPadding();
            for (int k = 0; k < 4; ++k) {
                int i = k & 1, j = k >> 1;
                obj[g * 4 + k] = new float[] {pen - p + i * (m.getAdvance() + 2 * p), j == 0 ? m.getAscent() + p : -m.getDescent() - p};
                // This assumes a 512x256 atlas: for '1', whose pen sits at (33, 69), u runs from
                // 32/512 to 51/512 and v from 40/256 to 78/256, and no two of the three glyphs
                // share such coordinates.
                float u = (m.getSrcX() - p + i * (m.getAdvance() + 2 * p)) / 512f;
                float v = (j == 0 ? m.getSrcY() - m.getAscent() - p : m.getSrcY() + m.getDescent() + p) / 256f;
                for (float[] f : drawn)
                    if (Math.abs(f[7] - u) < 1e-5 && Math.abs(f[8] - v) < 1e-5) {
                        win.put(g * 4 + k + "", f);
                        ++vertices;
                    }
            }
            pen += m.getAdvance();
        }
        // Each quad comes back as two triangles, so four distinct corners but six vertices a
        // glyph: 12 and 18.
        assertEquals(12, win.size());
        assertEquals(18, vertices);
        // The label plane maps to the window by one affine map, fixed by three corners of '1'.
        float[] a = win.get("0"), b = win.get("1"), c = win.get("2");
        for (int q = 0; q < 12; ++q) {
            // s and t place the corner in units of the first glyph's width and height; the top
            // left of 'R', at pen 34, gets s = (33 + 1) / 19. Any spacing or tilt off the plain
            // advance layout breaks the match.
            float s = (obj[q][0] - obj[0][0]) / (obj[1][0] - obj[0][0]);
            float t = (obj[q][1] - obj[0][1]) / (obj[2][1] - obj[0][1]);
            for (int d = 0; d < 3; ++d)
                assertEquals(a[d] + s * (b[d] - a[d]) + t * (c[d] - a[d]), win.get(q + "")[d], 0.01);
        }
    }

    @Test
    public void missingCharacterDrawsNotMatchedSign() throws Exception {
        // 'é' lies outside the mapped range 0x20 to 0x7E.
        assertNull(font.getMappedCharacter('\u00e9'));
        List<float[]> sign = feedback(() -> font.drawString("\uFFFD", 100, 100, 0));
        List<float[]> missing = feedback(() -> font.drawString("\u00e9", 100, 100, 0));
        // Identical vertices, colour and texture coordinates included, show the unmapped character
        // drawn as the sign's one quad.
        assertEquals(6, sign.size());
        for (int i = 0; i < 6; ++i)
            assertArrayEquals(sign.get(i), missing.get(i), 0);
    }

    @Test
    public void drawParagraphWrapsWideLine() throws Exception {
        // For 'H' the advance is 22 and the padding 1, so the limit 2a + 1 = 45 holds two glyphs
        // and the third must wrap.
        MappedCharacter m = font.getMappedCharacter('H');
        int a = m.getAdvance(), p = m.getPadding(), top = m.getAscent() + p, bottom = -m.getDescent() - p;
        int line2 = 300 - font.getLineHeight();
        Set<String> corners = new TreeSet<String>();
        // Rounded corners go into a set, so each quad's shared triangle corners count once.
        for (float[] f : feedback(() -> font.drawParagraph("HHH", 100, 300, 0, 2 * a + 1)))
            corners.add(Math.round(f[0]) + "," + Math.round(f[1]));
        Set<String> expected = new TreeSet<String>();
        // First line: x 99 to 123 and 121 to 145, the two H quads overlapping by the padding; the
        // second line, a line height lower, holds one H at 99 to 123.
        for (int x : new int[] {100 - p, 100 + a + p, 100 + a - p, 100 + 2 * a + p})
            for (int y : new int[] {300 + top, 300 + bottom})
                expected.add(x + "," + y);
        for (int x : new int[] {100 - p, 100 + a + p})
            for (int y : new int[] {line2 + top, line2 + bottom})
                expected.add(x + "," + y);
        assertEquals(expected, corners);
    }
}
