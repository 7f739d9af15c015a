/*
 * Defines a low block, 0.6 wide and 0.3 high, centred in its cell. Each placement gets a new
 * TileOverrunAreaEdgeLight as its tile entity.
 */
package lordelix.OverrunAreaEdgeLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockOverrunAreaEdgeLight extends BlockNormal {
    public BlockOverrunAreaEdgeLight() {
        super();
        this.func_149663_c("OverrunAreaEdgeLight");
        this.setRegistryName("OverrunAreaEdgeLight");
        setBlockBounds(0.2f, 0f, 0.2f, 0.8f, 0.3f, 0.8f);
    }

    public TileEntity func_149915_a(World world, int metadata) {
        return new TileOverrunAreaEdgeLight();
    }
}
