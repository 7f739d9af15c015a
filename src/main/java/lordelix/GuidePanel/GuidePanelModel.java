/*
 * Draws a guide panel in three steps: a body part, a panel part whose lighting depends on world
 * light, and the label "18R" written in black with a Roboto Bold font. Both weight-model settings
 * load the same OBJ file, so readModel only reloads it.
 */
package lordelix.GuidePanel;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.LightModelBase;
import lordelix.font.lwjgFont.LWJGFont;
import lordelix.font.robotoboldH30_1_0.RobotoBoldH30Font;
import lordelix.util.IUseWeightModel;
import lordelix.util.ModelSwitcherDataBank;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

public class GuidePanelModel extends LightModelBase implements IUseWeightModel {

    protected final ResourceLocation textureModel;
    protected IModelCustom model;
    protected LWJGFont font = new RobotoBoldH30Font();

    public GuidePanelModel() {
        IModelCustom base;

        if(APMConfig.UseWeightModel) {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/guidepanel_yukikaze.obj"));
        }
        else {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/guidepanel_yukikaze.obj"));
        }

        model = base;
        textureModel = new ResourceLocation("lordelix", "textures/model/guidepanel_yuki.png");
    }

    @Override
    public void readModel(boolean UseWeightModel) {
        IModelCustom base;
        if(UseWeightModel) {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/guidepanel_yukikaze.obj"));
        }
        else {
            base = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/guidepanel_yukikaze.obj"));
        }

        model = base;
    }

    @Override
    protected void ModelBodyRender() {
        model.renderPart("body");
    }

    @Override
    protected void renderLight(EntityPlayer entityPlayer, TileEntity tile, double dist, float worldLight, EnumFacing blockDir, EnumFacing playerFacing) {
        boolean lightON = worldLight < 0.5;
        // The panel counts as lit when world light is below 0.5 and then goes through render with
        // 180; otherwise renderPart draws it directly. Both branches bind the red texture.
        if(lightON) {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureRed);
            render(180, model, "panel");
        }
        else {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureRed);
            model.renderPart("panel");
        }

        // Moves to the label position and scales by 0.04 for the text. The later scale of 25
        // restores unit size, since 0.04 × 25 = 1.
        GL11.glTranslated(-1 , 0.8, 0.2);
        GL11.glScaled(0.04, 0.04, 0.04);
        // drawString can throw IOException; the exception is caught and printed so the rest of the
        // panel still renders.
        try {
            font.setColor(0.0F,0.0F,0.0F);
            font.drawString("18R", 0,0,0.0f);
        } catch (IOException e) {
            e.printStackTrace();
        }
        GL11.glScaled(25, 25, 25);
        // The 90-degree turn comes before the reverse translation, so that translation acts in the
        // turned frame.
        GL11.glRotated(90.0, 0.0, -1.0, 0.0);
        GL11.glTranslated(1 , -0.8, -0.2);


    }
}
