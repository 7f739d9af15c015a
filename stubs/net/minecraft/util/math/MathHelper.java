package net.minecraft.util.math;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class MathHelper {
    /** floor */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    /** wrapDegrees, into [-180, 180) */
    public static double func_76138_g(double value) {
        double d = value % 360.0D;
        if (d >= 180.0D) d -= 360.0D;
        if (d < -180.0D) d += 360.0D;
        return d;
    }
}
