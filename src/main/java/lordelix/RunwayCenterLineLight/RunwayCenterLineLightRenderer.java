/*
 * Client-only renderer that draws each TileRunwayCenterLineLight through a
 * RunwayCenterLineLightModel. The model is passed through ModelSwitcherDataBank.registerModelClass
 * when the renderer is built, and the returned instance is used for every frame.
 */
package lordelix.RunwayCenterLineLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RunwayCenterLineLightRenderer extends TileEntitySpecialRenderer<TileRunwayCenterLineLight> {
    private final RunwayCenterLineLightModel model;

    public RunwayCenterLineLightRenderer() {
        model = ModelSwitcherDataBank.registerModelClass(new RunwayCenterLineLightModel());
    }

    @Override
    public void func_192841_a(TileRunwayCenterLineLight tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        model.render(tile, x, y, z);
    }
}
