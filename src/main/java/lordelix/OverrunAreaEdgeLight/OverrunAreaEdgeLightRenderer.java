/*
 * Draws each TileOverrunAreaEdgeLight by handing the tile and its render offset to one model. The
 * model is passed through ModelSwitcherDataBank.registerModelClass when the renderer is built, and
 * the returned instance is kept.
 */
package lordelix.OverrunAreaEdgeLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class OverrunAreaEdgeLightRenderer extends TileEntitySpecialRenderer<TileOverrunAreaEdgeLight> {
    private final OverrunAreaEdgeLightModel model;

    public OverrunAreaEdgeLightRenderer() {
        model = ModelSwitcherDataBank.registerModelClass(new OverrunAreaEdgeLightModel());
    }

    @Override
    public void func_192841_a(TileOverrunAreaEdgeLight tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        model.render(tile, x, y, z);
    }
}
