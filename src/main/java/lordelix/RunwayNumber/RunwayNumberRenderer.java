/*
 * Renders each TileRunwayNumber through one RunwayNumberModel built with the renderer, so its
 * thirteen OBJ models load once per renderer instance.
 */
package lordelix.RunwayNumber;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class RunwayNumberRenderer extends TileEntitySpecialRenderer<TileRunwayNumber>
{
	private final RunwayNumberModel model = new RunwayNumberModel();

	@Override
	public void func_192841_a(TileRunwayNumber tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		model.render(tile, x, y, z);
	}
}
