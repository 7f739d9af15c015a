/*
 * Tile entity that, each time func_73660_a runs, writes newBlock's default state into
 * field_145850_b at field_174879_c.
 */
package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class VersionBlockTile extends TileEntity implements ITickable
{
	Block newBlock;
	public VersionBlockTile(Block newBlock)
	{
		this.newBlock = newBlock;
	}
	@Override
	public void func_73660_a()
	{
		field_145850_b.func_175656_a(field_174879_c, newBlock.func_176223_P());
	}

}
