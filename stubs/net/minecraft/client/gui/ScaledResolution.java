package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class ScaledResolution {
    private final int scaledWidth, scaledHeight;
    private int scaleFactor = 1;

    public ScaledResolution(Minecraft mc) {
        int limit = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
        while (scaleFactor < limit && mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240) {
            ++scaleFactor;
        }
        // Unlike Minecraft, an odd scale factor is not lowered by one for the Unicode font.
        scaledWidth = (int) Math.ceil(mc.field_71443_c / (double) scaleFactor);
        scaledHeight = (int) Math.ceil(mc.field_71440_d / (double) scaleFactor);
    }

    /** getScaledWidth */
    public int func_78326_a() { return scaledWidth; }

    /** getScaledHeight */
    public int func_78328_b() { return scaledHeight; }

    /** getScaleFactor */
    public int func_78325_e() { return scaleFactor; }
}
