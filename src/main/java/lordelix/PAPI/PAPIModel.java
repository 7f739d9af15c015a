/*
 * Renders a PAPI unit on the client as a gray housing with lamps whose texture is red or white,
 * depending on the viewer's elevation angle against the tile mode's threshold. render moves and
 * turns the unit to the tile's facing and draws the housing. It then calls renderLight, which
 * chooses the lamp colour from the player's position. renderLight draws one enlarged lamp for a
 * distant viewer facing the same way as the block, and two small lamps otherwise. The housing and
 * lamp geometry are compiled into display lists whose IDs are static fields of DisplayListIDs, so
 * every PAPIModel shares them; an ID of -1 triggers compiling.
 */
package lordelix.PAPI;

import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.ForgeModelLoader.obj.GroupObject;
import lordelix.ForgeModelLoader.obj.WavefrontObject;
import lordelix.ForgeModelLoader.tesselator.Tessellator1710;
import lordelix.Normal.TileNormal;
import lordelix.util.DisplayListIDs;
import lordelix.util.Util;

import java.nio.FloatBuffer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class PAPIModel extends ModelBase {
    /**
     * These are the OBJ meshes for the housing and for a single lamp; modelLight must be a
     * WavefrontObject, because drawLight casts it to read its groups.
     */
    protected final IModelCustom modelBase;
    protected final IModelCustom modelLight;
    protected final ResourceLocation textureGray;
    protected final ResourceLocation textureRed;
    protected final ResourceLocation textureWhite;

    public PAPIModel() {
        modelBase = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "papibody_kaka.obj"));
        modelLight = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "papilight_kaka.obj"));
        textureGray = new ResourceLocation("lordelix", "gray.png");
        textureRed = new ResourceLocation("lordelix", "red.png");
        textureWhite = new ResourceLocation("lordelix", "white.png");
    }

    /**
     * Builds a direct buffer holding exactly four floats, an RGBA colour, flipped for reading as
     * glMaterial expects; passing more than four values overflows the buffer and throws.
     */
    private static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer floats = BufferUtils.createFloatBuffer(4).put(values);
        floats.flip();
        return floats;
    }

    public void render(TileNormal tile, double x, double y, double z) {
        GL11.glPushMatrix();
        // Moves to the bottom centre of the block, so the rotation below turns the model about its
        // own vertical axis.
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        EnumFacing facing = tile.getFacing();
        int ang = Util.angDegFromFacing_GL(facing);
        // Turns the model about Y by the negative of the angle Util returns for this facing.
        GL11.glRotated(-ang, 0, 1, 0);

        // The gray texture is bound outside the body list, as the light colour is later, so that
        // the texture manager knows what is bound.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGray);
        // The body is compiled only on the first call. The list also records a white emission
        // material, so every call of the list leaves emission at white until it is reset below.
        if (DisplayListIDs.PAPIBody == -1) {
            DisplayListIDs.PAPIBody = GL11.glGenLists(1);
            GL11.glNewList(DisplayListIDs.PAPIBody, GL11.GL_COMPILE);
            modelBase.renderAll();
            GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{1.0F, 1.0F, 1.0F, 1.0F}));
            GL11.glEndList();
        }
        GL11.glCallList(DisplayListIDs.PAPIBody);

        EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
        float worldLight = tile.func_145831_w().getSunBrightnessFactor(1.0F);

        // The player's facing is passed so that renderLight can tell whether the viewer looks the
        // same way as the block.
        renderLight(player, tile, worldLight, tile.getFacing(), player.func_174811_aO());


        // Sets emission back to black, undoing the white the body list sets. Material state is not
        // saved by the matrix stack, so without this step later drawing would keep glowing.
        GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{0f, 0f, 0f, 1.0F}));
        GL11.glPopMatrix();
    }

    protected void renderLight(EntityPlayer player, TileEntity tile, float worldLight, EnumFacing blockFacing, EnumFacing playerFacing) {
        // These are the offsets from the block centre to the player, one for each axis.
        double dx = player.field_70165_t - (tile.func_174877_v().func_177958_n() + 0.5);
        double dy = player.field_70163_u - (tile.func_174877_v().func_177956_o() + 0.5);
        double dz = player.field_70161_v - (tile.func_174877_v().func_177952_p() + 0.5);
        double dist;

        // Distance is measured only along the axis the block faces: z for north or south, x for
        // west or east, and 0 for any other facing. For example, a north-facing block with dz =
        // -20 gives dist = 20.
        if (blockFacing == EnumFacing.NORTH || blockFacing == EnumFacing.SOUTH) {
            dist = Math.abs(dz);
        } else if (blockFacing == EnumFacing.WEST || blockFacing == EnumFacing.EAST) {
            dist = Math.abs(dx);
        } else {
            dist = 0;
        }

        double invDist = 1 / dist;

        // This is the player's elevation angle above the block centre, seen along the facing axis.
        // For example, dy = 1 and dist = 20 give atan2(1, 20) ≈ 0.05 rad.
        double distPitch = Math.atan2(dy, dist);
        // The tile must be a TilePAPI, or this cast throws ClassCastException.
        TilePAPI.PAPIMode mode = ((TilePAPI) tile).mode;
        // At or below the mode's threshold the lamp is red, and above it the lamp is white. Mode L
        // has the lowest threshold, so it turns white first as the viewer climbs.
        if (distPitch <= mode.getColorSwitchAngBase()) {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureRed);
        } else {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureWhite);
        }

        // Beyond 10 blocks, with the player facing the same way as the block, one centred lamp is
        // drawn enlarged by 1 + (dist − 10) / 8. For example, 26 blocks gives a scale of 3.
        if (dist > 10 && blockFacing == playerFacing) {
            dist = 1 + (dist - 10) / 8;
            // Moves to the lamp position on the housing face, 0.45 up and about half a block
            // forward.
            GL11.glTranslated(0, 0.45, 0.4986);
            GL11.glScaled(dist, dist, dist);
            drawLight();
            GL11.glScaled(invDist, invDist, invDist);
            GL11.glTranslated(0, -0.45, -0.4986);
        } else {
            // Otherwise two lamps are drawn 0.3 apart, at x = -0.15 and x = +0.15. The three
            // translations add up to zero, so the offset ends where it began.
            GL11.glTranslated(-0.15, 0.45, 0.4986);
            drawLight();
            GL11.glTranslated(0.30, 0, 0);
            drawLight();
            GL11.glTranslated(-0.15, -0.45, -0.4986);
        }
    }

    /**
     * Compiles the lamp groups once into the shared list as triangles, with brightness 240 and
     * opaque white vertex colour. This is done between startDrawing and draw on the shared
     * Tessellator1710 instance, and later calls only replay the list.
     */
    private void drawLight() {
        if (DisplayListIDs.PAPILight == -1) {
            DisplayListIDs.PAPILight = GL11.glGenLists(1);
            GL11.glNewList(DisplayListIDs.PAPILight, GL11.GL_COMPILE);
            Tessellator1710 tessellator = Tessellator1710.instance;
            tessellator.startDrawing(GL11.GL_TRIANGLES);
            tessellator.setBrightness(240);
            tessellator.setColorOpaque_F(1.0f, 1.0f, 1.0f);
            for (GroupObject groupObject : ((WavefrontObject) modelLight).groupObjects) {
                groupObject.render(tessellator);
            }
            tessellator.draw();
            GL11.glEndList();
        }
        GL11.glCallList(DisplayListIDs.PAPILight);
    }
}
