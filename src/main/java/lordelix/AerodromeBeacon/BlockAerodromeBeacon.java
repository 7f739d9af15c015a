package lordelix.AerodromeBeacon;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockAerodromeBeacon extends BlockNormal {
    public BlockAerodromeBeacon() {
        super();
        this.func_149663_c("AerodromeBeacon");
        this.setRegistryName("AerodromeBeacon");
        // The tower is 0.6 wide and reaches the head, which turns 8.5 above the base.
        setBlockBounds(0.2f, 0f, 0.2f, 0.8f, 9.0f, 0.8f);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileAerodromeBeacon();
    }
}
