/*
 * Defines the PAPI variant registered as PAPICR. Its tile uses mode CR, which switches colour
 * 0.028 rad above the approach angle.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPICR extends BlockPAPI {
    public BlockPAPICR() {
        super();
        this.func_149663_c("PAPICR");
        this.setRegistryName("PAPICR");
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePAPI(TilePAPI.PAPIMode.CR);
    }
}
