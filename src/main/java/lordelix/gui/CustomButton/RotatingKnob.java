/*
 * Round GUI knob that turns wheel steps into frequency changes for a consumer, and draws two discs
 * with one pointer each for an ILS frequency ID. The screen calls doWheel with the mouse position
 * and wheel delta, passing the current frequency. That frequency is kept only for drawing, so it
 * shows what the screen last passed. Outside the knob's circle no step is sent.
 */
package lordelix.gui.CustomButton;

import lordelix.util.Consumer;
import lordelix.util.FrequencyList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * Round frequency knob centred on (x, y). A wheel step over the inner circle moves by 1 inside the
 * 20-frequency group, over the outer ring by 20 across groups, as ILSFreqID.Add reads it.
 */
public class RotatingKnob extends GuiButton {
    private final int centerX, centerY;
    private final double radius;
    private final Consumer consumer;
    private FrequencyList.ILSFreqID current;

    public RotatingKnob(int buttonId, int x, int y, int size, Consumer consumer) {
        // The button box is the square around the centre: size 40 at (100, 60) spans x 80 to 120
        // and y 40 to 80.
        super(buttonId, x - size / 2, y - size / 2, size, size, "");
        this.centerX = x;
        this.centerY = y;
        this.radius = size / 2.0;
        this.consumer = consumer;
    }

    public void doWheel(int mouseX, int mouseY, int dWheel, FrequencyList.ILSFreqID current) {
        // Stored before the zero check, so the drawing follows the current value even when the
        // wheel has not moved.
        this.current = current;
        if (dWheel == 0) return;
        double r = Math.hypot(mouseX - centerX, mouseY - centerY);
        if (r > radius) return;
        int step = dWheel > 0 ? 1 : -1;
        // Only the sign of dWheel counts. With radius 20, a scroll at distance 8 sends 1 or -1,
        // and at distance 15 it sends 20 or -20.
        consumer.accept(r <= radius / 2 ? step : step * 20);
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        drawDisc(centerX, centerY, radius, 0.3f);
        drawDisc(centerX, centerY, radius / 2, 0.5f);
        if (current != null) {
            // outer pointer shows the group, inner pointer the frequency inside it
            drawPointer(centerX, centerY, radius / 2, radius, current.ID / 20 * 90);
            drawPointer(centerX, centerY, 0, radius / 2, current.ID % 20 * 18);
        }
        // White and textures are restored so later GUI drawing is not tinted grey or left
        // untextured.
        GL11.glColor3f(1f, 1f, 1f);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * A 24-segment fan. Screen y grows downward, so minus cos puts angle 0 at the top and larger
     * angles go clockwise.
     */
    static void drawDisc(double cx, double cy, double r, float grey) {
        GL11.glColor3f(grey, grey, grey);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2d(cx, cy);
        for (int i = 0; i <= 24; i++) {
            double a = Math.PI * 2 * i / 24;
            GL11.glVertex2d(cx + Math.sin(a) * r, cy - Math.cos(a) * r);
        }
        GL11.glEnd();
    }

    // angle in degrees clockwise from up
    static void drawPointer(double cx, double cy, double r0, double r1, double angDeg) {
        double a = Math.toRadians(angDeg);
        GL11.glColor3f(1f, 1f, 1f);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(cx + Math.sin(a) * r0, cy - Math.cos(a) * r0);
        GL11.glVertex2d(cx + Math.sin(a) * r1, cy - Math.cos(a) * r1);
        GL11.glEnd();
    }
}
