/*
 * Registers the obstacle light block with a small box, 0.2 to 0.8 across and 0.4 high, and gives
 * each placement its own TileObstacleLight.
 */
package lordelix.ObstacleLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockObstacleLight extends BlockNormal {

    public BlockObstacleLight() {
        super();

        func_149663_c("ObstacleLight");
        setRegistryName("ObstacleLight");

        setBlockBounds(0.2F, 0.0F, 0.2F, 0.8F, 0.4F, 0.8F);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileObstacleLight();
    }
}
