package lordelix.EndLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEndLight extends BlockNormal {
    public BlockEndLight(){
        this.func_149663_c("EndLight");
        this.setRegistryName("EndLight");
        // Low box centred in the block: 0.6 wide on both horizontal axes and 0.2 high.
        this.setBlockBounds(
                (float)(0.2),
                (float)(0.0),
                (float)(0.2),
                (float)(0.8),
                (float)(0.2),
                (float)(0.8)
        );
    }

    /**
     * Each end light block gets its own TileEndLight.
     */
    @Override
    public TileEntity func_149915_a(World world,int metadata){
        return new TileEndLight();
    }
}
