/*
 * Client-side model for the edge lights: it loads one mesh picked by name and by the weight-model
 * setting, draws it as the body, and draws the lamp with the texture in textureLamp. Subclasses
 * pass their own mesh name and set their own lamp texture. The lamp is drawn through renderREDLON,
 * scaled with distance, when worldLight is below 0.5, and as modelREDL otherwise.
 */
package lordelix.RunwayEdgeLight;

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

/**
 * The edge light: a body and one lamp. The taxiway and overrun area edge lights are the same with
 * their own mesh and lamp colour.
 */
@SideOnly(Side.CLIENT)
public class RunwayEdgeLightModel extends LightModelBase implements IUseWeightModel {
    private final String meshName;
    /**
     * Subclasses replace this in their constructor. It is read only while drawing, so a later
     * assignment still takes effect.
     */
    protected ResourceLocation textureLamp = textureWhite;
    protected IModelCustom modelBase;

    public RunwayEdgeLightModel() {
        this("runwayedgelight");
    }

    /**
     * readModel runs here, so meshName must be assigned before it or the path would hold null.
     */
    protected RunwayEdgeLightModel(String meshName) {
        this.meshName = meshName;
        readModel(APMConfig.UseWeightModel);
    }

    @Override
    public void readModel(boolean UseWeightModel) {
        // With UseWeightModel on the path is models/<meshName>.obj, and off it is
        // models/light<meshName>.obj, e.g. models/lightrunwayedgelight.obj.
        modelBase = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/" + (UseWeightModel ? "" : "light") + meshName + ".obj"));
    }

    @Override
    protected void ModelBodyRender() {
        modelBase.renderAll();
    }

    @Override
    protected void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, EnumFacing blockFacing, EnumFacing playerFacing) {
        // Binds the lamp texture before either branch, so both draw with it.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureLamp);
        if (worldLight < 0.5) {
            // Beyond 8 blocks the lit lamp grows with distance: 16 blocks gives 2.
            double scale = dist > 8 ? 1 + (dist - 8) / 8 : 1;
            GL11.glScaled(scale, scale, scale);
            renderREDLON();
            // Undoes the scale so later drawing sees the matrix as it was. At 24 blocks the scale
            // is 3 and this multiplies by one third.
            GL11.glScaled(1 / scale, 1 / scale, 1 / scale);
        } else {
            modelREDL.renderAll();
        }
    }
}
