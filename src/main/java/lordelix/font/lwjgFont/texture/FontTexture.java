/*
 * Holds one font image's location, its size in pixels and a current colour, and draws textured
 * quads from it in immediate mode. draw turns a pixel rectangle into texture coordinates by
 * dividing by the image size, binds the image, sets the colour and sends one quad. Colour and
 * alpha carry over between draws until changed.
 */
package lordelix.font.lwjgFont.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A font image bound through the TextureManager. width and height are its size in pixels.
 */
public class FontTexture {
    private final ResourceLocation location;
    private final int width;
    private final int height;
    /**
     * Opaque white by default, so the image draws untinted.
     */
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private float alpha = 1.0f;

    public FontTexture(ResourceLocation location, int width, int height) {
        this.location = location;
        this.width = width;
        this.height = height;
    }

    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Draws the source rectangle (image pixels, Y down) onto the destination quad (Y up).
     */
    public void draw(float dstX1, float dstY1, float dstX2, float dstY2, float dstZ, float srcX1, float srcY1, float srcX2, float srcY2) {
        // Pixels to texture space: x 32 in a 512-wide image gives u 0.0625.
        float u1 = srcX1 / width;
        float v1 = srcY1 / height;
        float u2 = srcX2 / width;
        float v2 = srcY2 / height;

        // Bound on every draw, since other drawing may have bound another texture since.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
        // The colour stays set in GL after this returns.
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u1, v1);
        GL11.glVertex3f(dstX1, dstY1, dstZ);
        GL11.glTexCoord2f(u1, v2);
        GL11.glVertex3f(dstX1, dstY2, dstZ);
        GL11.glTexCoord2f(u2, v2);
        GL11.glVertex3f(dstX2, dstY2, dstZ);
        GL11.glTexCoord2f(u2, v1);
        GL11.glVertex3f(dstX2, dstY1, dstZ);
        GL11.glEnd();
    }
}
