/*
 * A small block whose bounds are inset 0.2 on each side and 0.3 tall, and whose tile factory
 * returns a new TileRunwayEdgeLight on each call.
 */
package lordelix.RunwayEdgeLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockRunwayEdgeLight extends BlockNormal
{
	public BlockRunwayEdgeLight()
	{
		func_149663_c("RunwayEdgeLight");
		this.setRegistryName("RunwayEdgeLight");
		setBlockBounds(0.20f,0.0f,0.20f,0.80f,0.30f,0.80f);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileRunwayEdgeLight();
	}
}
