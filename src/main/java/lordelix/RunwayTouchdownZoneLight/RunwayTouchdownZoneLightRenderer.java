/*
 * Draws every touchdown zone light tile with one shared model instance, which is registered with
 * ModelSwitcherDataBank when the renderer is built.
 */
package lordelix.RunwayTouchdownZoneLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

//TileEntitySpecialRendererを継承
public class RunwayTouchdownZoneLightRenderer
		extends TileEntitySpecialRenderer<TileRunwayTouchdownZoneLight> {

	//モデルクラスのインスタンス生成
	private final RunwayTouchdownZoneLightModel model =
			ModelSwitcherDataBank.registerModelClass(new RunwayTouchdownZoneLightModel());
	//モデルのレンダー
	public void func_192841_a(TileRunwayTouchdownZoneLight tile, double x, double y, double z, float partialTick, int breakStage, float alpha) {
		// Only the tile and its camera-relative offset are passed on, so partial tick, break stage
		// and alpha have no effect.
		this.model.render(tile, x, y, z);
	}

}
