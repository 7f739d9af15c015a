package lordelix.ForgeModelLoader.tesselator;

import java.util.Arrays;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

/**
 * A vertex batch in the manner of the 1.7.10 tessellator: each vertex takes the colour, texture
 * coordinates, normal and brightness set before it, and draw() sends the batch to GL. The
 * brightness goes to the lightmap on the second texture unit: block light in the low 16 bits,
 * sky light in the high 16 bits.
 */
public class Tessellator1710 {
    public static final Tessellator1710 instance = new Tessellator1710();

    // x, y, z, u, v, nx, ny, nz per vertex; colour and brightness in the int array
    private static final int FLOATS = 8;
    private float[] floatData = new float[FLOATS * 64];
    private int[] intData = new int[2 * 64];
    private int vertexCount;
    private int drawMode;
    private boolean hasColor, hasTexture, hasNormals, hasBrightness;
    private int color, brightness;
    private float u, v, normalX, normalY, normalZ;

    public void startDrawing(int mode) {
        drawMode = mode;
        vertexCount = 0;
        hasColor = hasTexture = hasNormals = hasBrightness = false;
    }

    public void setBrightness(int brightness) {
        hasBrightness = true;
        this.brightness = brightness;
    }

    public void setColorOpaque_F(float r, float g, float b) {
        hasColor = true;
        color = 0xFF000000 | (clamp(b) << 16) | (clamp(g) << 8) | clamp(r);
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, (int) (c * 255)));
    }

    public void setTextureUV(double u, double v) {
        hasTexture = true;
        this.u = (float) u;
        this.v = (float) v;
    }

    public void setNormal(float x, float y, float z) {
        hasNormals = true;
        normalX = x;
        normalY = y;
        normalZ = z;
    }

    public void addVertex(double x, double y, double z) {
        if ((vertexCount + 1) * FLOATS > floatData.length) {
            floatData = Arrays.copyOf(floatData, floatData.length * 2);
            intData = Arrays.copyOf(intData, intData.length * 2);
        }
        int f = vertexCount * FLOATS;
        floatData[f] = (float) x;
        floatData[f + 1] = (float) y;
        floatData[f + 2] = (float) z;
        floatData[f + 3] = u;
        floatData[f + 4] = v;
        floatData[f + 5] = normalX;
        floatData[f + 6] = normalY;
        floatData[f + 7] = normalZ;
        intData[vertexCount * 2] = color;
        intData[vertexCount * 2 + 1] = brightness;
        vertexCount++;
    }

    /**
     * Sends the batch to GL and empties it.
     */
    public void draw() {
        GL11.glBegin(drawMode);
        for (int i = 0; i < vertexCount; i++) {
            int f = i * FLOATS;
            if (hasColor) {
                int c = intData[i * 2];
                GL11.glColor4ub((byte) c, (byte) (c >> 8), (byte) (c >> 16), (byte) (c >> 24));
            }
            if (hasTexture) GL11.glTexCoord2f(floatData[f + 3], floatData[f + 4]);
            if (hasNormals) GL11.glNormal3f(floatData[f + 5], floatData[f + 6], floatData[f + 7]);
            if (hasBrightness) {
                int b = intData[i * 2 + 1];
                GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, b & 0xFFFF, b >>> 16);
            }
            GL11.glVertex3f(floatData[f], floatData[f + 1], floatData[f + 2]);
        }
        GL11.glEnd();
        startDrawing(drawMode);
    }
}
