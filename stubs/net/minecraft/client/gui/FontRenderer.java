package net.minecraft.client.gui;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class FontRenderer {
    /** FONT_HEIGHT */
    public int field_78288_b = 9;

    /** getStringWidth: the stand-in has no glyph sheet, so every character is 6 wide. */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** drawString: nothing is drawn (text rendering is the host's), the end x comes back. */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return (int) x + func_78256_a(text);
    }
}
