package lordelix.VORDME;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class VORDMERenderer extends TileEntitySpecialRenderer<TileVORDME>
{
    private final VORDMEModel model;

    /**
     * Each renderer owns a single model instance.
     */
    public VORDMERenderer()
	{
    	this.model = new VORDMEModel();
	}

    @Override
    public void func_192841_a(TileVORDME tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        // Only the position offset reaches the model. The partial tick, destroy stage and alpha
        // are not used.
        this.model.render(tile, x, y, z);
    }
}
