package lordelix.VORDME;

import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class VORDMERenderer extends TileEntitySpecialRenderer<TileVORDME>
{
    private final VORDMEModel model;

    /**
     * Each renderer owns a single model instance, kept by ModelSwitcherDataBank so that it follows
     * UseWeightModel.
     */
    public VORDMERenderer()
	{
    	this.model = ModelSwitcherDataBank.registerModelClass(new VORDMEModel());
	}

    @Override
    public void func_192841_a(TileVORDME tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // Only the position offset reaches the model. The partial tick, destroy stage and alpha
        // are not used.
        this.model.render(tile, x, y, z);
    }
}
