/*
 * Draws every taxiway centre line light tile with one shared model instance, which is registered
 * with ModelSwitcherDataBank when the renderer is built.
 */
package lordelix.TaxiwayCenterLineLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

//TileEntitySpecialRendererを継承
public class TaxiwayCenterLineLightRenderer
		extends TileEntitySpecialRenderer<TileTaxiwayCenterLineLight> {

	//モデルクラスのインスタンス生成
	private final TaxiwayCenterLineLightModel model =
			ModelSwitcherDataBank.registerModelClass(new TaxiwayCenterLineLightModel());

	//モデルのレンダー
	public void func_192841_a(TileTaxiwayCenterLineLight tile, double x, double y, double z, float partialTick, int breakStage, float alpha) {
		// Only the tile and its camera-relative offset are passed on, so partial tick, break stage
		// and alpha are ignored.
		this.model.render(tile, x, y, z);
	}

}
