/*
 * Draws every TileObstacleLight through a single ObstacleLightModel registered with
 * ModelSwitcherDataBank, passing on the tile and its x, y, z offsets.
 */
package lordelix.ObstacleLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class ObstacleLightRenderer extends TileEntitySpecialRenderer<TileObstacleLight> {
    private final ObstacleLightModel model = ModelSwitcherDataBank.registerModelClass(new ObstacleLightModel());

    @Override
    public void func_192841_a(TileObstacleLight tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        this.model.render(tile, x, y, z);
    }
}
