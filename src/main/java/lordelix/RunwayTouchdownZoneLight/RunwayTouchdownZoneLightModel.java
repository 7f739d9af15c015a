/*
 * Draws the runway touchdown zone light. The constructor picks the heavy or light OBJ mesh from
 * the config's weight setting, while readModel reloads it from a flag passed in. The body is drawn
 * through one OpenGL display list whose ID is kept in the static DisplayListIDs. The white light
 * is drawn by one of three paths, chosen by ambient light and viewer distance.
 */
package lordelix.RunwayTouchdownZoneLight;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.LightModelBase;
import lordelix.util.DisplayListIDs;
import lordelix.util.IUseWeightModel;
import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

public class RunwayTouchdownZoneLightModel extends LightModelBase
		implements IUseWeightModel {

	//本体モデルデータ
	protected IModelCustom modelBase;

	public RunwayTouchdownZoneLightModel() {
		//モデルの読み込み
		this.modelBase = ModelSwitcherDataBank.loadModel(
				APMConfig.UseWeightModel ?
						new ResourceLocation("lordelix", "models/runwaytouchdownzonelight.obj") :
						new ResourceLocation("lordelix", "models/lightrunwaytouchdownzonelight.obj"));
	}

	//モデルの再読み込みをする
	@Override
	public void readModel(boolean UseWeightModel) {
		this.modelBase = ModelSwitcherDataBank.loadModel(
				UseWeightModel ?
						new ResourceLocation("lordelix", "models/runwaytouchdownzonelight.obj") :
						new ResourceLocation("lordelix", "models/lightrunwaytouchdownzonelight.obj"));

	}

	/**
	 * The list is compiled only on first use, with -1 meaning not yet built. While the ID is not
	 * -1, the cached list keeps being drawn even after readModel replaces modelBase.
	 */
	@Override
	protected void ModelBodyRender() {
		if(DisplayListIDs.TouchdownZone == -1) {
			DisplayListIDs.TouchdownZone = GL11.glGenLists(1);
			GL11.glNewList(DisplayListIDs.TouchdownZone, GL11.GL_COMPILE);
			this.modelBase.renderAll();
			GL11.glEndList();
		}
		GL11.glCallList(DisplayListIDs.TouchdownZone);
	}

	//ライトモデルの描画
	@Override
	protected void renderLight(EntityPlayer playerIn, TileEntity tile, double dist, float worldlight, EnumFacing blockFacing, EnumFacing playerFacing) {
		//ライトデータの読み込み
		boolean lightON = worldlight < 0.5;
		//視点距離とライトモーションON・OFFで見え方を変化させる
		if (dist > 8.0D && lightON) {
			// Past 8 blocks at night (worldlight below 0.5), the light is enlarged so it stays
			// visible, adding 1 for every 8 blocks beyond 8. For example, dist 24 gives 1 + 16/8 =
			// 3. invDist undoes the scale so later drawing is not enlarged.
			dist = 1.0D + ((dist - 8.0D) / 8.0D);
			double invDist = 1.0D / dist;
			//テクスチャバインド
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureWhite);
			//距離に応じた倍率でスケーリング
			GL11.glScaled(dist,dist,dist);
			//ライトを描画
			this.renderREDLON();
			//スケーリングを戻す
			GL11.glScaled(invDist,invDist,invDist);
		} else {
			//テクスチャバインド
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureWhite);
			//ライトONなら
			if(lightON){
				// Within 8 blocks, or in bright light, the LED is drawn at normal size: lit when
				// worldlight is below 0.5, otherwise unlit.
				this.renderLightON_LED();
			//ライトOFFなら
			} else {
				this.renderLightOFF_LED();
			}
		}
	}

}
