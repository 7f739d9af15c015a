package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IBlockState {
    /** getValue */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** withProperty */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** getBlock */
    Block func_177230_c();

    /** getCollisionBoundingBox */
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);
}
