/*
 * Block registered under oldName that turns itself into newBlock's default state, both when
 * func_176213_c runs and through the VersionBlockTile it creates. Its display name is built from
 * the old block's translation key.
 */
package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class VersionBlock extends BlockContainer
{
	Block newBlock;
	String oldName;
	/**
	 * Leaves newBlock and oldName null; func_149732_F, func_176213_c and func_149915_a all read
	 * them.
	 */
	public VersionBlock()
	{
        super(Material.field_151576_e);
        this.func_149663_c("VersionBlock");
        this.setRegistryName("VersionBlock");
	}
	public VersionBlock(Block newBlock,String oldName)
	{
        super(Material.field_151576_e);
        this.func_149663_c("VersionBlock - "+newBlock.func_149732_F());
        this.setRegistryName(oldName);
        this.newBlock = newBlock;
        this.oldName = oldName;
	}
    @Override
    public String func_149732_F()
    {
        // Uses the translation of tile.<oldName>.name, so the shown name follows the old block's
        // lang entry rather than newBlock's.
        return "VersionBlock - "+I18n.func_74838_a("tile."+this.oldName+".name");
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    	worldIn.func_175656_a(pos, newBlock.func_176223_P());
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata)
    {
        return new VersionBlockTile(newBlock);
    }

}
