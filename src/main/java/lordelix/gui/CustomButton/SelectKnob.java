/*
 * Round selector knob. Its index is its own state and changes only in doWheel, which moves it by
 * one for each wheel event while the mouse is over the disc. Drawing fills the disc, points at the
 * current label, then writes each label around the top with the current one highlighted.
 */
package lordelix.gui.CustomButton;

import lordelix.util.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * Round selector centred on (x, y) with its labels spread over the top. A wheel step over it moves
 * one label, stopping at the ends, and hands the new index to the consumer.
 */
public class SelectKnob extends GuiButton {
    private final int centerX, centerY;
    private final double radius;
    private final String[] labels;
    private int index;
    private final Consumer consumer;

    public SelectKnob(int buttonId, int x, int y, int size, String[] labels, int index, Consumer consumer) {
        super(buttonId, x - size / 2, y - size / 2, size, size, "");
        this.centerX = x;
        this.centerY = y;
        this.radius = size / 2.0;
        this.labels = labels;
        this.index = index;
        this.consumer = consumer;
    }

    public void doWheel(int mouseX, int mouseY, int dWheel) {
        if (dWheel == 0) return;
        if (Math.hypot(mouseX - centerX, mouseY - centerY) > radius) return;
        int next = index + (dWheel > 0 ? 1 : -1);
        // At either end the step is ignored and the consumer is not called: at index 0, scrolling
        // down leaves it at 0.
        if (next < 0 || labels.length <= next) return;
        index = next;
        consumer.accept(index);
    }

    /**
     * Labels sit 60 degrees apart, centred on straight up. Three labels sit at -60, 0 and 60, and
     * four at -90, -30, 30 and 90.
     */
    private double labelAngDeg(int i) {
        return (i - (labels.length - 1) / 2.0) * 60;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        // Textures are off for the flat disc and back on before the text, which needs the font
        // texture.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        RotatingKnob.drawDisc(centerX, centerY, radius, 0.3f);
        RotatingKnob.drawPointer(centerX, centerY, 0, radius, labelAngDeg(index));
        GL11.glColor3f(1f, 1f, 1f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        for (int i = 0; i < labels.length; i++) {
            double a = Math.toRadians(labelAngDeg(i));
            // Each label is centred 8 pixels past the rim and raised 4 pixels. The current one is
            // yellow, the rest light grey.
            func_73732_a(mc.field_71466_p, labels[i], (int) (centerX + Math.sin(a) * (radius + 8)),
                    (int) (centerY - Math.cos(a) * (radius + 8)) - 4, i == index ? 0xFFFF60 : 0xE0E0E0);
        }
    }
}
