/*
 * Draws the taxiway centre line light, on the client only. Loading, reloading and display-list
 * setup are handed to the static ModelDataBank, and the body is drawn from the CenterLineBody
 * list. The light is green. Far away at night it is one enlarged light. Otherwise it is drawn
 * twice, back to back, in bright green when lit and dark green when unlit.
 */
package lordelix.TaxiwayCenterLineLight;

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
public class TaxiwayCenterLineLightModel extends LightModelBase
		implements IUseWeightModel {

	//コンストラクタ
	public TaxiwayCenterLineLightModel() {
		//モデルの初期化
		ModelDataBank.ModelInit();
	}

	@Override
	public void readModel(boolean UseWeightModel) {
		ModelDataBank.reloadModels(UseWeightModel);
	}

	@Override
	protected void ModelBodyRender() {
		ModelDataBank.setDisplayList();
		GL11.glCallList(DisplayListIDs.CenterLineBody);
	}

	/**
	 * Drawing the LED, turning 180 degrees about the y axis and drawing again gives a face on both
	 * sides. The rotation is not undone within this method.
	 */
	@Override
	protected void renderLight(EntityPlayer playerIn, TileEntity tile, double dist, float worldlight, EnumFacing blockFacing, EnumFacing playerFacing) {
		//ライトデータの読み込み
		boolean lightON = worldlight < 0.5;
		//視点距離とライトモーションON・OFFで見え方を変化させる
		if (dist > 8.0D && lightON) {
			// At night beyond 8 blocks, the light grows more slowly than the touchdown light,
			// adding 1 for every 10 blocks past 8. For example, dist 28 gives 1 + 20/10 = 3.
			dist = 1.0D + ((dist - 8.0D) / 10.0D);
			double invDist = 1.0D / dist;
			//テクスチャバインド
			FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGreen);
			//距離に応じた倍率でスケーリング
			GL11.glScaled(dist,dist,dist);
			//ライトを描画
			this.renderREDLON();
			//スケーリングを戻す
			GL11.glScaled(invDist,invDist,invDist);
		} else {
			//ライトの光る状態に応じてバインドするテクスチャを変える
			if(lightON){
				//テクスチャバインド
				FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureGreen);
				//ライトONの緑色で発光
				this.renderLightON_LED();
				//y軸を中心に180度回転
				GL11.glRotated(180.0D,0.0D,1.0D,0.0D);
				//反対側を向いてもう一度描画
				this.renderLightON_LED();
			} else {
				//テクスチャバインド
				FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureDarkGreen);
				//ライトOFFの暗い緑色で描画
				this.renderLightOFF_LED();
				//y軸を中心に180度回転
				GL11.glRotated(180.0D,0.0D,1.0D,0.0D);
				//反対側を向いてもう一度描画
				this.renderLightOFF_LED();
			}
		}
	}

}
