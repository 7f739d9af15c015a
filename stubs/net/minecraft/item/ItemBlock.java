package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        field_179220_a.put(block, this);
    }

    /** getBlock */
    public Block func_179223_d() { return field_150939_a; }

    @Override
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    /** Places the block beside the one used (or in its place when that is air), then lets the block know its placer. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = field_150939_a.func_176203_a(func_77647_b(stack.func_77960_j()));
        if (!world.func_175656_a(pos, state)) return EnumActionResult.FAIL;
        field_150939_a.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
        return EnumActionResult.SUCCESS;
    }
}
