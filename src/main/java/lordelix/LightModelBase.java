/*
 * Subclasses supply the body drawing and the lamp logic. render pushes a matrix, moves to the
 * block, turns to its facing, binds the gray texture for ModelBodyRender, then works out the
 * player's distance and the sun brightness for renderLight before popping the matrix. The
 * render(int, ...) helpers draw Wavefront models in one batch at a fixed lightmap brightness.
 */
package lordelix;

import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.ForgeModelLoader.obj.GroupObject;
import lordelix.ForgeModelLoader.obj.WavefrontObject;
import lordelix.ForgeModelLoader.tesselator.Tessellator1710;
import lordelix.Normal.TileNormal;
import lordelix.util.ModelDataBank;
import lordelix.util.Util;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

/**
 * The frame shared by the light models: the model is placed on the block and turned to its
 * facing, the body is drawn, then the lamps by the distance to the player and the sun brightness.
 */
public abstract class LightModelBase extends ModelBase {
    protected final ResourceLocation textureGray = new ResourceLocation("lordelix", "gray.png");
    protected final ResourceLocation textureRed = new ResourceLocation("lordelix", "red.png");
    protected final ResourceLocation textureDarkRed = new ResourceLocation("lordelix", "darkred.png");
    protected final ResourceLocation textureGreen = new ResourceLocation("lordelix", "green.png");
    protected final ResourceLocation textureDarkGreen = new ResourceLocation("lordelix", "darkgreen.png");
    protected final ResourceLocation textureWhite = new ResourceLocation("lordelix", "white.png");
    protected final ResourceLocation textureBlue = new ResourceLocation("lordelix", "blew.png");

    /**
     * Taken from the shared bank, so all subclasses draw the same loaded model.
     */
    protected final IModelCustom modelREDL;

    protected LightModelBase() {
        // Called before the bank's instance fields are read.
        ModelDataBank.ModelInit();
        modelREDL = ModelDataBank.instance.modelREDL;
    }

    public void render(TileNormal tile, double x, double y, double z) {
        GL11.glPushMatrix();
        // Moves the origin to the centre of the block's bottom face; the model is drawn around
        // that point.
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        EnumFacing facing = tile.getFacing();
        // The angle is negated for the GL rotation about the Y axis.
        GL11.glRotated(-Util.angDegFromFacing_GL(facing), 0, 1, 0);

        // The body always uses gray; lamp textures are bound later in renderLight.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGray);
        ModelBodyRender();

        EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
        // The distance runs from the player's feet to the block's bottom centre. A block at
        // (10,64,10) with the player at (10.5,64,14.5) gives dx=0, dy=0, dz=-4 and dist=4.
        double dx = tile.func_174877_v().func_177958_n() - player.field_70165_t + 0.5;
        double dy = tile.func_174877_v().func_177956_o() - player.field_70163_u;
        double dz = tile.func_174877_v().func_177952_p() - player.field_70161_v + 0.5;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Sun brightness at partial tick 1.0, passed on for the lamp logic.
        float worldLight = tile.func_145831_w().getSunBrightnessFactor(1.0f);

        renderLight(player, tile, dist, worldLight, facing, player.func_174811_aO());
        GL11.glPopMatrix();
    }

    protected abstract void ModelBodyRender();

    protected abstract void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, EnumFacing blockFacing, EnumFacing playerFacing);

    protected void renderREDLON() {
        // 240 sits in the block-light half of the brightness with 0 sky light, so the lamp is
        // drawn lit whatever the world light is.
        render(240, modelREDL);
    }

    protected void renderLightON_LED() {
        render(240, ModelDataBank.instance.modelLED);
    }

    protected void renderLightOFF_LED() {
        // The off state sets no brightness or colour, so the GL state already in place lights it.
        ModelDataBank.instance.modelLED.renderAll();
    }

    /**
     * Wavefront models are drawn in one triangle batch with the given brightness and white colour.
     */
    public void render(int light, IModelCustom obj) {
        // For Wavefront models every group shares one batch, so the white colour and brightness
        // set in start reach every vertex. Other models fall back to their own drawing without
        // these settings.
        if (obj instanceof WavefrontObject) {
            Tessellator1710 tessellator = start(light);
            for (GroupObject groupObject : ((WavefrontObject) obj).groupObjects) {
                groupObject.render(tessellator);
            }
            tessellator.draw();
        } else obj.renderAll();
    }

    /**
     * The same for the groups named part only.
     */
    public void render(int light, IModelCustom obj, String part) {
        if (obj instanceof WavefrontObject) {
            Tessellator1710 tessellator = start(light);
            for (GroupObject groupObject : ((WavefrontObject) obj).groupObjects) {
                // The name match ignores case, as in WavefrontObject.renderPart.
                if (part.equalsIgnoreCase(groupObject.name)) groupObject.render(tessellator);
            }
            tessellator.draw();
        } else obj.renderPart(part);
    }

    /**
     * Resets the batch, so it must run before any faces are added.
     */
    private static Tessellator1710 start(int light) {
        Tessellator1710 tessellator = Tessellator1710.instance;
        tessellator.startDrawing(GL11.GL_TRIANGLES);
        tessellator.setBrightness(light);
        // White packs to 0xFFFFFFFF and leaves the texture colours unchanged.
        tessellator.setColorOpaque_F(1.0F, 1.0F, 1.0F);
        return tessellator;
    }
}
