/*
 * Taxiway edge light block with a small box and a TileTaxiwayEdgeLight.
 */
package lordelix.TaxiwayEdgeLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTaxiwayEdgeLight extends BlockNormal {
    public BlockTaxiwayEdgeLight() {
        super();
        this.func_149663_c("TaxiwayEdgeLight");
        this.setRegistryName("TaxiwayEdgeLight");
        // A centred post 0.6 wide and 0.3 tall, not a full cube.
        setBlockBounds(0.2f, 0f, 0.2f, 0.8f, 0.3f, 0.8f);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileTaxiwayEdgeLight();
    }
}
