package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class GuiButton extends Gui {
    /** id */
    public int field_146127_k;
    /** x, y, width, height */
    public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    /** displayString */
    public String field_146126_j;
    /** enabled, visible */
    public boolean field_146124_l = true, field_146125_m = true;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** drawButton: a plain face, lighter when enabled, with its label */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        int face = field_146124_l ? 0xFF808080 : 0xFF404040;
        func_73733_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, face, face);
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }

    /** mousePressed */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
