/*
 * Client-only renderer that draws each TilePAPI by handing the tile and its render offset to one
 * PAPIModel, created when the renderer is built.
 */
package lordelix.PAPI;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PAPIRenderer extends TileEntitySpecialRenderer<TilePAPI> {
    private final PAPIModel model;

    public PAPIRenderer() {
        model = new PAPIModel();
    }

    @Override
    public void func_192841_a(TilePAPI tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        model.render(tile, x, y, z);
    }
}
