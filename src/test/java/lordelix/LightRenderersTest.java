/*
 * Renders the mod's tile entities on one client started in a temporary folder and measures the
 * result in three ways: the screen area from OpenGL feedback mode, pixels read back from the back
 * buffer, and the texture left bound. Tiles are placed at y 4, z 0, with each test using its own x
 * range, and setTime gives both worlds 6000 for day or 18000 for night. The checks cover: lamps
 * growing with distance only at night; the obstacle light flashing and the beacon turning only at
 * night; the edge lamps binding their colour textures; texture bookkeeping after two renderers;
 * meshes swapping when UseWeightModel changes; and how the OBJ reader splits quads and reports a
 * missing file.
 */
package lordelix;

import static org.junit.Assert.*;

import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.util.InstanceList;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class LightRenderersTest {
    /**
     * One folder serves the whole class and is removed after its last method.
     */
    @ClassRule
    public static TemporaryFolder run = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(run.getRoot(), null);
    }

    static TileEntity place(Block block, int x) {
        // Callers space tiles 3 apart along x, so no two share a position.
        BlockPos pos = new BlockPos(x, 4, 0);
        StandInClient.serverWorld.func_175656_a(pos, block.func_176223_P());
        return Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
    }

    static void setTime(long time) {
        StandInClient.serverWorld.func_72877_b(time);
        Minecraft.func_71410_x().field_71441_e.func_72877_b(time);
    }

    // Puts the player d blocks south of the tile at its height, looking north (the blocks' facing).
    static void standSouthOf(TileEntity tile, double d) {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        BlockPos pos = tile.func_174877_v();
        p.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5 + d);
        p.field_70177_z = 180;
    }

    // Renders the tile through its bound renderer in feedback mode, under an orthographic view so
    // that sizes do not shrink with distance; returns the feedback values.
    static float[] draw(TileEntity tile) {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        TileEntitySpecialRenderer<TileEntity> r = TileEntityRendererDispatcher.field_147556_a.func_147546_a(tile);
        assertNotNull(tile.getClass().getSimpleName(), r);
        BlockPos pos = tile.func_174877_v();
        // Passes the tile's position minus the player's, so the tile is drawn relative to the
        // player.
        return draw(() -> r.func_192841_a(tile, pos.func_177958_n() - p.field_70165_t, pos.func_177956_o() - p.field_70163_u, pos.func_177952_p() - p.field_70161_v, 0, -1, 1));
    }

    static float[] draw(Runnable render) {
        // Room for 65536 floats; if feedback overflows, glRenderMode returns a negative count and
        // new float[n] throws.
        FloatBuffer buf = BufferUtils.createFloatBuffer(1 << 16);
        // GL requires the buffer to be given before entering GL_FEEDBACK. GL_3D makes each vertex
        // three floats, x, y and z, which is the layout area reads.
        GL11.glFeedbackBuffer(GL11.GL_3D, buf);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        // A box 120 by 120 with depth from -1000 to 1000: a tile 40 blocks off stays inside, and
        // its size does not depend on distance.
        GL11.glOrtho(-60, 60, -60, 60, -1000, 1000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        // Face culling is off, so faces of either winding reach the buffer.
        GL11.glDisable(GL11.GL_CULL_FACE);
        render.run();
        // Pops undo the pushes in reverse order and leave MODELVIEW as the current mode.
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        // Leaving feedback mode returns how many floats were written.
        int n = GL11.glRenderMode(GL11.GL_RENDER);
        // Any GL error raised while rendering fails here.
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        float[] values = new float[n];
        buf.get(values);
        return values;
    }

    // Width times height on screen of every vertex drawn.
    static float area(float[] fb) {
        // The extreme start values let the first vertex set both the minimum and the maximum.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < fb.length; ) {
            int token = (int) fb[i++];
            // A polygon token is followed by its vertex count; line tokens carry 2 vertices, and
            // other tokens carry 1.
            int n = token == GL11.GL_POLYGON_TOKEN ? (int) fb[i++] : token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN ? 2 : 1;
            // A pass-through token carries one value, not a vertex: 0 * i++ skips it and sets n to
            // 0.
            if (token == GL11.GL_PASS_THROUGH_TOKEN) n = 0 * i++;
            // Only x and y are used; the third float, depth, is skipped.
            for (int k = 0; k < n; k++, i += 3) {
                minX = Math.min(minX, fb[i]);
                maxX = Math.max(maxX, fb[i]);
                minY = Math.min(minY, fb[i + 1]);
                maxY = Math.max(maxY, fb[i + 1]);
            }
        }
        // If no vertex was read, the minimum stays above the maximum and the method fails here
        // instead of returning a meaningless area.
        assertTrue("nothing drawn", maxX >= minX);
        // For example, vertices spanning x 10 to 14 and y 2 to 5 give 4 * 3 = 12.
        return (maxX - minX) * (maxY - minY);
    }

    @Test
    public void everyBoundRendererDrawsByDayAndNightNearAndFar() {
        // Lamps come first, so i < lamps.length below tells whether a block is a lamp.
        Block[] lamps = {InstanceList.blockAerodromeBeacon, InstanceList.blockEndLight, InstanceList.blockObstacleLight,
                InstanceList.blockOverrunAreaEdgeLight, InstanceList.blockPAPIL, InstanceList.blockRunwayCenterLineLight,
                InstanceList.blockRunwayEdgeLight, InstanceList.blockRunwayTouchdownZoneLight,
                InstanceList.blockTaxiwayCenterLineLight, InstanceList.blockTaxiwayEdgeLight};
        Block[] others = {InstanceList.blockGuidePanel, InstanceList.blockRunwayNumber, InstanceList.blockVORDME};
        List<Block> all = new ArrayList<Block>(Arrays.asList(lamps));
        all.addAll(Arrays.asList(others));
        for (int i = 0; i < all.size(); i++) {
            TileEntity tile = place(all.get(i), i * 3);
            String name = tile.getClass().getSimpleName();
            float[] near = new float[2], far = new float[2];
            for (int night = 0; night < 2; night++) {
                setTime(night == 0 ? 6000 : 18000);
                // The near draw is 3 blocks away and the far draw 40.
                standSouthOf(tile, 3);
                near[night] = area(draw(tile));
                standSouthOf(tile, 40);
                far[night] = area(draw(tile));
                // A full frame is also rendered, so errors from the normal render path fail here
                // too.
                StandInClient.renderFrame();
                assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
            }
            // Only lamps grow with distance, and at night.
            assertEquals(name, i < lamps.length, far[1] > near[1] * 1.5);
        }
    }

    /** The RGBA bytes of a window rectangle of the frame just rendered, from its bottom row up. */
    public static ByteBuffer frame(int x, int y, int width, int height) {
        // Four bytes per pixel.
        ByteBuffer rgba = BufferUtils.createByteBuffer(width * height * 4);
        GL11.glReadBuffer(GL11.GL_BACK);
        GL11.glReadPixels(x, y, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
        return rgba;
    }

    @Test
    public void obstacleLampIsSeenToFlashAtNight() {
        TileObstacleLight obstacle = (TileObstacleLight) place(InstanceList.blockObstacleLight, 400);
        standSouthOf(obstacle, 4);
        // Each put replaces any earlier frame with the same light level, so each entry holds the
        // red of the last frame seen at that level.
        Map<Integer, Integer> brightestRed = new HashMap<Integer, Integer>();
        for (long time : new long[]{6000, 18000}) {
            setTime(time);
            // 30 ticks, each followed by a frame, by day and again by night.
            for (int t = 0; t < 30; t++) {
                StandInClient.tick();
                StandInClient.renderFrame();
                // the red texture is the only colour drawn with neither green nor blue
                ByteBuffer rgba = frame(0, 0, Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
                int red = 0;
                for (int i = 0; i < rgba.capacity(); i += 4) {
                    // Pixels with zero green and blue count; the red byte is masked because Java
                    // bytes are signed, so 0xFF reads as 255, not -1.
                    if (rgba.get(i + 1) == 0 && rgba.get(i + 2) == 0) red = Math.max(red, rgba.get(i) & 255);
                }
                brightestRed.put(obstacle.getLight(), red);
            }
        }
        // By day the light level is 0, and the unlit lamp still draws full red.
        assertEquals(255, (int) brightestRed.get(0)); // by day, unlit
        // At night the frame at level 240, the top of the flash, must be more than 100 red steps
        // brighter than the frame at level 60, its bottom.
        assertTrue(brightestRed.toString(), brightestRed.get(240) > brightestRed.get(60) + 100);
    }

    @Test
    public void edgeLampsAreWhiteBlueRed() {
        Block[] blocks = {InstanceList.blockRunwayEdgeLight, InstanceList.blockTaxiwayEdgeLight, InstanceList.blockOverrunAreaEdgeLight};
        // textures[i] is the file expected for blocks[i].
        String[] textures = {"white.png", "blew.png", "red.png"};
        for (int night = 0; night < 2; night++) {
            setTime(night == 0 ? 6000 : 18000);
            for (int i = 0; i < blocks.length; i++) {
                // The night pass places the same blocks again at x 60, 63 and 66.
                TileEntity tile = place(blocks[i], 60 + i * 3);
                standSouthOf(tile, 20);
                draw(tile);
                // Compares the GL id the texture manager holds for the expected file with the
                // texture bound after the draw, that is, the last one the renderer bound.
                int id = Minecraft.func_71410_x().func_110434_K().func_110581_b(new ResourceLocation("lordelix", textures[i])).func_110552_b();
                assertEquals(textures[i], id, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
            }
        }
    }

    @Test
    public void beaconAndObstacleLightLeaveTheBoundTextureKnownToTheGame() {
        // the game skips binding a texture that it takes to be bound already, as the next tile's body bind would be
        ResourceLocation gray = new ResourceLocation("lordelix", "gray.png");
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        Block[] blocks = {InstanceList.blockAerodromeBeacon, InstanceList.blockObstacleLight};
        for (int i = 0; i < blocks.length; i++) {
            TileEntity tile = place(blocks[i], 300 + i * 3);
            standSouthOf(tile, 5);
            for (long time : new long[]{6000, 18000}) {
                setTime(time);
                for (int k = 0; k < 2; k++) {
                    // Gray is bound before each of two draws, so the second draw starts from the
                    // state the first left behind.
                    textures.func_110577_a(gray);
                    draw(tile);
                }
                // If the renderer left the game's record out of step with GL, this bind would be
                // skipped and the gray id would not be the one bound.
                textures.func_110577_a(gray);
                assertEquals(tile.getClass().getSimpleName() + " " + time, textures.func_110581_b(gray).func_110552_b(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
            }
        }
    }

    @Test
    public void obstacleLightFlashesAndBeaconTurnsAtNightOnly() {
        TileObstacleLight obstacle = (TileObstacleLight) place(InstanceList.blockObstacleLight, 100);
        TileAerodromeBeacon beacon = (TileAerodromeBeacon) place(InstanceList.blockAerodromeBeacon, 103);
        setTime(6000);
        // Five day ticks must leave the light at 0 and the angle at 0.
        for (int t = 0; t < 5; t++) StandInClient.tick();
        assertEquals(0, obstacle.getLight());
        assertEquals(0, beacon.getLightAng(), 0);
        setTime(18000);
        List<Integer> light = new ArrayList<Integer>();
        // 42 night ticks; light.get(t) is read after tick t + 1.
        for (int t = 0; t < 42; t++) {
            StandInClient.tick();
            light.add(obstacle.getLight());
        }
        // From the 21st tick, the light falls by 20 each tick from 240 to 60, then rises by 64 to
        // 124 and 188. The next value is 240, not 252.
        assertEquals(Arrays.asList(240, 220, 200, 180, 160, 140, 120, 100, 80, 60, 124, 188, 240), light.subList(20, 33));
        assertEquals(240, (int) light.get(41));
        // The beacon turns -3.6 degrees per night tick: 42 ticks give -151.2.
        assertEquals(-3.6 * 42, beacon.getLightAng(), 1e-6);
        setTime(6000);
        // One day tick puts both back to 0.
        StandInClient.tick();
        assertEquals(0, obstacle.getLight());
        assertEquals(0, beacon.getLightAng(), 0);
    }

    @Test
    public void useWeightModelChangeDrawsTheOtherMeshes() {
        Block[] blocks = {InstanceList.blockEndLight, InstanceList.blockObstacleLight, InstanceList.blockOverrunAreaEdgeLight,
                InstanceList.blockRunwayCenterLineLight, InstanceList.blockRunwayEdgeLight, InstanceList.blockRunwayTouchdownZoneLight,
                InstanceList.blockTaxiwayCenterLineLight, InstanceList.blockTaxiwayEdgeLight, InstanceList.blockVORDME};
        setTime(6000);
        List<float[]> heavy = new ArrayList<float[]>();
        // These draws, made with UseWeightModel at its default of true, are the heavy reference,
        // starting at x 200.
        for (int i = 0; i < blocks.length; i++) {
            TileEntity tile = place(blocks[i], 200 + i * 3);
            standSouthOf(tile, 3);
            heavy.add(draw(tile));
        }
        for (boolean weight : new boolean[]{false, true}) {
            // Sets the property and posts the change event for lordelix, first to false and then
            // back to true.
            APMConfig.config.get(APMConfig.GENERAL, "UseWeightModel", true).set(weight);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("lordelix", null, true, false));
            assertEquals(weight, APMConfig.UseWeightModel);
            for (int i = 0; i < blocks.length; i++) {
                // The tiles are fetched again at the same positions, not placed again.
                TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(200 + i * 3, 4, 0));
                standSouthOf(tile, 3);
                // Output must match the reference exactly when weight is true: the light meshes
                // must draw differently, and switching back must give the same output again.
                assertEquals(tile.getClass().getSimpleName(), weight, Arrays.equals(heavy.get(i), draw(tile)));
            }
        }
    }

    @Test
    public void objReaderSplitsQuadsAndNamesAMissingFile() {
        IModelCustom quad = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "test/quad.obj"));
        float[] fb = draw(() -> quad.renderPart("quad"));
        // Two triangles, each with a token, a count and 3 vertices of 3 floats: 2 * (2 + 9) = 22.
        assertEquals(2 * (2 + 3 * 3), fb.length);
        assertEquals(GL11.GL_POLYGON_TOKEN, (int) fb[0]);
        assertEquals(3, (int) fb[1]);
        // A part name missing from the file draws nothing.
        assertEquals(0, draw(() -> quad.renderPart("other")).length);
        try {
            AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/none.obj"));
            fail();
        } catch (RuntimeException e) {
            // The error message must name the location that was asked for.
            assertTrue(e.getMessage(), e.getMessage().contains("lordelix:models/none.obj"));
        }
    }
}
