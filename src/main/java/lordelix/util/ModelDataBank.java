package lordelix.util;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.IModelCustom;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The meshes shared by the centre line lights and the lamps of every light model: the centre line
 * body (heavy or light), the LED lamp and the REDL lamp.
 */
public class ModelDataBank implements IUseWeightModel {
    public static final ModelDataBank instance = new ModelDataBank();
    /**
     * True while the meshes must be read again; APMConfig sets it when UseWeightModel changes.
     */
    public static boolean noninit = true;

    public IModelCustom modelCenterLineBody;
    public IModelCustom modelLED;
    public IModelCustom modelREDL;

    public static void ModelInit() {
        if (noninit) instance.readModel(APMConfig.UseWeightModel);
    }

    public static void reloadModels(boolean UseWeightModel) {
        instance.readModel(UseWeightModel);
    }

    @Override
    public void readModel(boolean UseWeightModel) {
        modelCenterLineBody = ModelSwitcherDataBank.loadModel(UseWeightModel ?
                new ResourceLocation("lordelix", "models/centerlinelight.obj") :
                new ResourceLocation("lordelix", "models/lightcenterlinelight.obj"));
        modelLED = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/led.obj"));
        modelREDL = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/redl.obj"));
        noninit = false;
    }

    /**
     * Builds DisplayListIDs.CenterLineBody from the current body mesh if it is not built yet.
     */
    public static void setDisplayList() {
        if (DisplayListIDs.CenterLineBody == -1) {
            DisplayListIDs.CenterLineBody = GL11.glGenLists(1);
            GL11.glNewList(DisplayListIDs.CenterLineBody, GL11.GL_COMPILE);
            instance.modelCenterLineBody.renderAll();
            GL11.glEndList();
        }
    }
}
