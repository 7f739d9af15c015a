/*
 * Defines the base PAPI block, 0.8 wide and 0.55 high, whose tile entity starts in mode R.
 * Subclasses override the tile factory to pick another mode.
 */
package lordelix.PAPI;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPI extends BlockNormal {
    public BlockPAPI() {
        super();
        this.func_149663_c("PAPI");
        setBlockBounds(0.1f, 0f, 0.1f, 0.9f, 0.55f, 0.9f);
    }

    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePAPI(TilePAPI.PAPIMode.R);
    }
}
