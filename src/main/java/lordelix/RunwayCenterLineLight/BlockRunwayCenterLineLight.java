/*
 * Defines a low block, 0.6 wide and 0.2 high, centred in its cell. Each placement gets a new
 * TileRunwayCenterLineLight as its tile entity.
 */
package lordelix.RunwayCenterLineLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockRunwayCenterLineLight extends BlockNormal {
    public BlockRunwayCenterLineLight() {
        super();
        this.func_149663_c("RunwayCenterLineLight");
        this.setRegistryName("RunwayCenterLineLight");
        setBlockBounds(0.2f, 0.0f, 0.2f, 0.8f, 0.2f, 0.8f);
    }

    public TileEntity func_149915_a(World world, int metadata) {
        return new TileRunwayCenterLineLight();
    }
}
