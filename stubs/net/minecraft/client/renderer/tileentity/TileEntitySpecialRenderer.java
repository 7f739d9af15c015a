package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    /** rendererDispatcher */
    protected TileEntityRendererDispatcher field_147501_a;

    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location) {
        field_147501_a.field_147553_e.func_110577_a(location);
    }

    /** setRendererDispatcher */
    public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
        field_147501_a = dispatcher;
    }
}
