/*
 * Draws each taxiway edge light tile through one shared TaxiwayEdgeLightModel, registered with
 * ModelSwitcherDataBank when the renderer is built.
 */
package lordelix.TaxiwayEdgeLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

//TileEntitySpecialRendererを継承
public class TaxiwayEdgeLightRenderer
		extends TileEntitySpecialRenderer<TileTaxiwayEdgeLight> {

	//モデルクラスのインスタンス生成
	private final TaxiwayEdgeLightModel model =
			ModelSwitcherDataBank.registerModelClass(new TaxiwayEdgeLightModel());

	//モデルのレンダー
	public void func_192841_a(TileTaxiwayEdgeLight tile, double x, double y, double z, float partialTick, int breakStage, float alpha) {
		// Partial tick, break stage and alpha are ignored; only the tile and offset reach the
		// model.
		this.model.render(tile, x, y, z);
	}

}
