/*
 * Square button drawn as a dark frame with a lighter face inset 2 pixels, with no label. GuiButton
 * still handles its clicks.
 */
package lordelix.gui.CustomButton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * Plain square push button; a click reaches the screen's actionPerformed like any GuiButton.
 */
public class SwitchButton extends GuiButton {

    public SwitchButton(int buttonId, int x, int y, int size) {
        super(buttonId, x, y, size, size, "");
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor3f(0.3f, 0.3f, 0.3f);
        GL11.glRecti(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g);
        GL11.glColor3f(0.6f, 0.6f, 0.6f);
        // Inset 2 on each side: a 20-pixel button gets a 16-pixel face.
        GL11.glRecti(field_146128_h + 2, field_146129_i + 2, field_146128_h + field_146120_f - 2, field_146129_i + field_146121_g - 2);
        // White and textures are restored so later GUI drawing is not tinted or left untextured.
        GL11.glColor3f(1f, 1f, 1f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
