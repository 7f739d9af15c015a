/*
 * Draws each runway edge light tile by passing it and its render offset to a single model, which
 * is built with the renderer and passed through ModelSwitcherDataBank.registerModelClass, whose
 * return value is the model kept.
 */
package lordelix.RunwayEdgeLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class RunwayEdgeLightRenderer extends TileEntitySpecialRenderer<TileRunwayEdgeLight>
{
	private final RunwayEdgeLightModel model = ModelSwitcherDataBank.registerModelClass(new RunwayEdgeLightModel());
	@Override
	public void func_192841_a(TileRunwayEdgeLight tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		model.render(tile,x,y,z);
	}
}
