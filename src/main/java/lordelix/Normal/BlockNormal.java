/*
 * The block's state is only its horizontal facing, the same property as TileNormal.FACING, stored
 * in metadata as the facing's horizontal index. On placement the facing comes from the placer.
 * Subclasses narrow the box with setBlockBounds. Drawing is left to the tile renderer, and the
 * block is neither opaque nor a full cube, so neighbouring faces stay drawn.
 */
package lordelix.Normal;

import lordelix.ModLordeLix;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Base of the light blocks: faces the way the placing player looks and is drawn by its tile
 * renderer only.
 */
public abstract class BlockNormal extends BlockContainer {

    public static final PropertyDirection FACING = TileNormal.FACING;

    /**
     * A full cube until a subclass calls setBlockBounds.
     */
    private AxisAlignedBB bounds = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    protected BlockNormal() {
        super(Material.field_151576_e);
        this.func_149647_a(ModLordeLix.LordeLixTabs);
        // NORTH is the default until placement sets the real facing.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    /**
     * Values are in block units and may pass 1; the aerodrome beacon uses a top of 9.0.
     */
    protected void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        bounds = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The same box is returned for every state and position, whatever the facing.
        return bounds;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Flag 2 sends the change to clients without updating neighbours.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()), 2);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The horizontal index is 0 to 3; func_176203_a maps it back, so the facing survives a
        // save and load.
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
