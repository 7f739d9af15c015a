/*
 * Renders each end-light tile at its camera-relative position through one EndLightModel, which is
 * created with the renderer and registered with ModelSwitcherDataBank.
 */
package lordelix.EndLight;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EndLightRenderer extends TileEntitySpecialRenderer<TileEndLight> {

	private final EndLightModel model = ModelSwitcherDataBank.registerModelClass(new EndLightModel());
	@Override
	public void func_192841_a(TileEndLight t, double x, double y,double z, float partialTicks, int destroyStage, float alpha) {
		this.model.render(t,x,y,z);
	}
}
