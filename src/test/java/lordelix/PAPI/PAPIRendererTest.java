/*
 * Places a blockPAPIL at 0, 4, 0 on the server once and takes the client's tile for it. It renders
 * that tile through its tile entity renderer with the viewer at chosen elevation angles, and reads
 * the texture left bound to tell the lamp colour. texture binds red.png and white.png to learn
 * their GL ids for the comparison. A second test round-trips the tile through NBT and checks that
 * it keeps mode L.
 */
package lordelix.PAPI;

import static org.junit.Assert.*;

import lordelix.util.InstanceList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class PAPIRendererTest {
    @ClassRule
    public static TemporaryFolder run = new TemporaryFolder();
    static final BlockPos POS = new BlockPos(0, 4, 0);
    static TilePAPI tile;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(run.getRoot(), null);
        StandInClient.serverWorld.func_175656_a(POS, InstanceList.blockPAPIL.func_176223_P());
        // The tile is read from the client world, so the server placement must have reached it.
        tile = (TilePAPI) Minecraft.func_71410_x().field_71441_e.func_175625_s(POS);
    }

    // Views the tile from 20 blocks south, at the given angle above its lamps, and returns the
    // texture bound after it is drawn.
    static int boundSeenAt(TilePAPI tile, double angRad) {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        // Height is 4.5 plus 20 times the tangent of the angle; e.g. 0.06 rad raises the eye about
        // 1.2 blocks, to 5.7.
        p.func_70107_b(0.5, 4.5 + 20 * Math.tan(angRad), 20.5);
        p.field_70177_z = 180;
        // The offsets are the tile position minus the player's: x 0 - 0.5, y 4 - eye height, z 0 -
        // 20.5.
        TileEntityRendererDispatcher.field_147556_a.func_147546_a(tile).func_192841_a(tile, -p.field_70165_t, 4 - p.field_70163_u, -p.field_70161_v, 0, -1, 1);
        // The colour is judged only by the texture still bound when the renderer returns.
        return GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    }

    static int texture(String name) {
        ResourceLocation loc = new ResourceLocation("lordelix", name);
        // The texture is bound once before its GL id is read.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(loc);
        return Minecraft.func_71410_x().func_110434_K().func_110581_b(loc).func_110552_b();
    }

    @Test
    public void papiLIsRedBelowItsSwitchAngleAndWhiteAbove() {
        // L switches at the approach angle (5 degrees) less 0.056 rad: 0.031 rad; R would at 0.143.
        assertEquals(texture("red.png"), boundSeenAt(tile, 0.0));
        // 0.06 rad is above the 0.031 switch angle, so white; 0.025 and 0.0 are below it, so red.
        assertEquals(texture("white.png"), boundSeenAt(tile, 0.06));
        assertEquals(texture("red.png"), boundSeenAt(tile, 0.025));
    }

    @Test
    public void papiLStaysLThroughNBT() {
        NBTTagCompound tag = tile.func_189515_b(new NBTTagCompound());
        TilePAPI loaded = new TilePAPI();
        // A fresh TilePAPI with no world reads the tag written from the placed tile.
        loaded.func_145839_a(tag);
        assertEquals(TilePAPI.PAPIMode.L, loaded.mode);
    }
}
