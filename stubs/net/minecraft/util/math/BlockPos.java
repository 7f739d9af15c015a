package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    /** offset */
    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    /** add */
    public BlockPos func_177982_a(int dx, int dy, int dz) {
        // A zero offset gives a new object here, where Minecraft returns this same position.
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    /** distanceSq to a point */
    public double func_177954_c(double x, double y, double z) {
        double dx = func_177958_n() - x, dy = func_177956_o() - y, dz = func_177952_p() - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
