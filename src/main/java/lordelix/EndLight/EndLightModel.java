/*
 * Draws a runway end light on the client. The body comes from one of two OBJ files, picked by the
 * weight-model setting at construction and again through readModel. The lamps change colour and
 * size with world light and viewing direction, and count as lit when the world light is below 0.5.
 */
package lordelix.EndLight;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.LightModelBase;
import lordelix.util.IUseWeightModel;
import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EndLightModel extends LightModelBase implements IUseWeightModel{
    protected IModelCustom modelBase;

    public EndLightModel() {
        IModelCustom base;

        if(APMConfig.UseWeightModel) {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/runwayendlights.obj"));
        }
        else {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/lightrunwayendlight.obj"));
        }

        modelBase = base;
    }

    /**
     * Takes the new setting and swaps the body between the two OBJ files without rebuilding this
     * object.
     */
    @Override
    public void readModel(boolean UseWeightModel) {
        IModelCustom base;
        if(UseWeightModel) {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/runwayendlights.obj"));
        }
        else {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/lightrunwayendlight.obj"));
        }

        modelBase = base;
    }

    protected void ModelBodyRender() {
        modelBase.renderAll();
    }

    protected void renderLight(EntityPlayer entityPlayer, TileEntity tile, double dist, float worldLight, EnumFacing blockDir, EnumFacing playerFacing) {
        boolean lightON = worldLight < 0.5;
        // Beyond 8 blocks only lit lamps are drawn, and only one colour, chosen by how the
        // player's facing compares with the block's.
        if(dist > 8 && lightON) {

            // Enlarge the light with distance so it stays visible from afar
            dist = 1 + (dist - 8) / 6;
            // Example: at 20 blocks the scale is 1 + 12/6 = 3 and invDist is 1/3, so the later
            // glScaled returns to unit scale.
            double invDist = 1 / dist;

            // Green shows when the block faces opposite to the player. Red shows when both face
            // the same way. Any other pair draws nothing.
            if( blockDir.func_176734_d() == playerFacing ) {

                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGreen);
                GL11.glScaled(dist, dist, dist);
                render(240, modelREDL);

                GL11.glScaled(invDist, invDist, invDist);

            }
            else if( blockDir == playerFacing ) {
                GL11.glRotated(180.0, 0, 1.0, 0.0);

                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureRed);
                GL11.glScaled(dist, dist, dist);
                render(240, modelREDL);

                GL11.glScaled(invDist, invDist, invDist);

            }
        }
        else {
            // Near or unlit, two green lamps sit at x = +0.1 and x = -0.1 with z = 0.07. Lit lamps
            // go through render, while unlit ones use dark textures and renderAll.
            if(lightON) {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGreen);
                GL11.glTranslated(0.1, 0.0, 0.07);
                render(240, modelREDL);
                GL11.glTranslated(-0.2, 0, 0);
                render(240, modelREDL);
            }
            else {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureDarkGreen);
                GL11.glTranslated(0.1, 0.0, 0.07);
                modelREDL.renderAll();
                GL11.glTranslated(-0.2, 0.0, 0.0);
                modelREDL.renderAll();
            }
            // Adds +0.1 in x and -0.07 in z, cancelling the two earlier offsets so the red lamp
            // starts from the origin.
            GL11.glTranslated(0.1, 0, -0.07);

            // The red lamp is turned to the opposite side and moved 0.1 along z. The final
            // translate removes that shift but not the turn.
            GL11.glRotated(180.0, 0.0, 1.0, 0.0);
            GL11.glTranslated(0.0, 0.0, 0.1);

            if(lightON) {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureRed);
                render(150, modelREDL);
            }
            else {
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureDarkRed);
                modelREDL.renderAll();
            }
            GL11.glTranslated(0, 0, -0.1);
        }
    }
}
