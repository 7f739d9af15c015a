/*
 * Passes each beacon tile to one model, which draws it at the camera-relative x, y, z; partial
 * ticks, destroy stage and alpha are not passed on.
 */
package lordelix.AerodromeBeacon;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AerodromeBeaconRenderer extends TileEntitySpecialRenderer<TileAerodromeBeacon> {

    private final AerodromeBeaconModel model = new AerodromeBeaconModel();

    @Override
    public void func_192841_a(TileAerodromeBeacon te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        model.render(te, x, y, z);
    }
}
