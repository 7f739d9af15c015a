/*
 * Defines the end-light block: a 0.6 by 0.6 footprint centred in its cell and 0.2 tall, whose tile
 * entity is a new TileEndLight.
 */
package lordelix.EndLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEndLight extends BlockNormal {
    public BlockEndLight(){
        this.func_149663_c("EndLight");
        this.setRegistryName("EndLight");
        this.setBlockBounds(
                0.2f,
                0.0f,
                0.2f,
                0.8f,
                0.2f,
                0.8f
        );
    }

    @Override
    public TileEntity func_149915_a(World world,int metadata){
        return new TileEndLight();
    }
}
