/*
 * Defines the PAPI variant registered as PAPIL. Its tile uses mode L, which switches colour 0.056
 * rad below the approach angle.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPAPIL extends BlockPAPI {
    public BlockPAPIL() {
        super();
        this.func_149663_c("PAPIL");
        this.setRegistryName("PAPIL");
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TilePAPI(TilePAPI.PAPIMode.L);
    }
}
