/*
 * Client-side model for the runway centre-line light, built on LightModelBase. ModelDataBank is
 * initialised when the model is built, loads the model data on request, and prepares the body's
 * display list before each draw. renderLight shows the lamps lit only while world light is below
 * 0.5, and enlarges them for distant viewers.
 */
package lordelix.RunwayCenterLineLight;

import lordelix.LightModelBase;
import lordelix.util.DisplayListIDs;
import lordelix.util.IUseWeightModel;
import lordelix.util.ModelDataBank;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RunwayCenterLineLightModel extends LightModelBase implements IUseWeightModel {
    public RunwayCenterLineLightModel() {
        ModelDataBank.ModelInit();
    }

    @Override
    public void readModel(boolean UseWeightModel) {
        ModelDataBank.instance.readModel(UseWeightModel);
    }

    @Override
    protected void ModelBodyRender() {
        ModelDataBank.setDisplayList();
        GL11.glCallList(DisplayListIDs.CenterLineBody);
    }

    @Override
    protected void renderLight(EntityPlayer player, TileEntity tile, double dist, float worldLight, EnumFacing blockFacing, EnumFacing playerFacing) {
        // The lamps count as on below 0.5. For example, a world light of 0.3 lights them, while
        // 0.5 does not.
        boolean lightON = worldLight < 0.5f;
        // Beyond 8 blocks with the lamps on, one lit model is drawn scaled by 1 + (dist − 8) / 10
        // and then scaled back. For example, 18 blocks gives a scale of 2, which is undone with
        // 0.5.
        if (dist > 8 && lightON) {
            dist = 1 + (dist - 8) / 10;
            double invDist = 1 / dist;
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureWhite);
            GL11.glScaled(dist, dist, dist);
            renderREDLON();
            GL11.glScaled(invDist, invDist, invDist);
        } else {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureWhite);
            // Up close, the LED model is drawn twice, with the second copy turned half a turn
            // about the vertical axis. The on or off version is chosen to match the lamp state.
            if (lightON) {
                renderLightON_LED();
                GL11.glRotated(180, 0, 1, 0);
                renderLightON_LED();
            } else {
                renderLightOFF_LED();
                GL11.glRotated(180, 0, 1, 0);
                renderLightOFF_LED();
            }
        }
    }
}
