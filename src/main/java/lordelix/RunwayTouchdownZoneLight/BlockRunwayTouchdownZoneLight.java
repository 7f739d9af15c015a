/*
 * Defines the block for the runway touchdown zone light, a low flat shape whose tile entity is a
 * TileRunwayTouchdownZoneLight.
 */
package lordelix.RunwayTouchdownZoneLight;

import lordelix.Normal.BlockNormal;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockRunwayTouchdownZoneLight extends BlockNormal {

	public BlockRunwayTouchdownZoneLight() {
		super();
		this.func_149663_c("RunwayTouchdownZoneLight");
		this.setRegistryName("RunwayTouchdownZoneLight");
		// Bounds are a 0.6 by 0.6 square centred in the block (0.2 to 0.8) and 0.2 tall.
		this.setBlockBounds(0.2F, 0.0F, 0.2F, 0.8F, 0.2F, 0.8F);
	}

	//Tileエンティティ設定
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileRunwayTouchdownZoneLight();
	}

}
