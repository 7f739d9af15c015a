package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Blocks {
    /** AIR: nothing collides with it */
    public static final Block field_150350_a = new Block(Material.field_151579_a) {
        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            return null;
        }
    }.setRegistryName("minecraft:air");
}
