/*
 * Block that keeps WaypointManager in step with the world: func_176213_c registers a VORData
 * waypoint for its position, func_180663_b removes it again, and each instance creates a
 * TileVORDME for VORDMERenderer to draw.
 */
package lordelix.VORDME;

import lordelix.Normal.BlockNormal;
import lordelix.WaypointManager.VORData;
import lordelix.WaypointManager.WaypointManager;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockVORDME extends BlockNormal
{
	public BlockVORDME()
	{
		super();
		this.func_149663_c("VORDME");
		this.setRegistryName("VORDME");
		// Bounds reach 0.52 past each side horizontally, giving a box 2.04 blocks wide and 2.5
		// blocks tall around the block.
		this.setBlockBounds(-0.52f,0f,-0.52f,1.52f,2.5f,1.52f);
	}
	@Override
	public void func_176213_c(World worldIn, BlockPos pos,IBlockState state) {
	    super.func_176213_c(worldIn,pos,state);
	    WaypointManager.addWaypoint(pos,new VORData(0, "["+pos.func_177958_n()+","+pos.func_177956_o()+","+pos.func_177952_p()+"]",pos));
    }
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
	    super.func_180663_b(worldIn, pos, state);
	    WaypointManager.RemoveWaypoints(pos);
    }
	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileVORDME();
	}
}
