/*
 * Defines the PAPI variant registered as PAPIR. Its tile uses mode R, which switches colour 0.056
 * rad above the approach angle.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPIR extends BlockPAPI {
    public BlockPAPIR() {
        super();
        this.func_149663_c("PAPIR");
        this.setRegistryName("PAPIR");
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePAPI(TilePAPI.PAPIMode.R);
    }
}
