/*
 * Defines the PAPI variant registered as PAPILC. Its tile uses mode LC, which switches colour
 * 0.028 rad below the approach angle.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPILC extends BlockPAPI {
    public BlockPAPILC() {
        super();
        this.func_149663_c("PAPILC");
        this.setRegistryName("PAPILC");
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePAPI(TilePAPI.PAPIMode.LC);
    }
}
