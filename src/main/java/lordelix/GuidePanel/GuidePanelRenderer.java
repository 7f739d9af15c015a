/*
 * Renders each guide-panel tile at its camera-relative position through one GuidePanelModel held
 * by this renderer.
 */
package lordelix.GuidePanel;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class GuidePanelRenderer extends TileEntitySpecialRenderer<TileGuidePanel> {

    private final GuidePanelModel model = new GuidePanelModel();
    @Override
    public void func_192841_a(TileGuidePanel t, double x, double y,double z, float partialTicks, int destroyStage, float alpha) {
        this.model.render(t,x,y,z);

    }

}
