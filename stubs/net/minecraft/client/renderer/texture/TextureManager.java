package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    private final IResourceManager resourceManager;
    /** The texture that the game takes to be bound, as GlStateManager keeps it */
    private int boundTexture = -1;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * bindTexture: each image is loaded once; one that fails to load binds no texture, with a warning as Minecraft gives.
     * As GlStateManager does, it skips the bind when it takes that texture to be bound already.
     */
    public void func_110577_a(ResourceLocation location) {
        ITextureObject texture = textures.get(location);
        if (texture == null) {
            texture = load(location);
            textures.put(location, texture);
        }
        if (texture.func_110552_b() == boundTexture) return;
        boundTexture = texture.func_110552_b();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
    }

    /** getTexture */
    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }

    private ITextureObject load(ResourceLocation location) {
        final int id;
        try (InputStream in = resourceManager.func_110536_a(location).func_110527_b()) {
            BufferedImage image = ImageIO.read(in);
            int w = image.getWidth(), h = image.getHeight();
            ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int argb = image.getRGB(x, y);
                    pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
                }
            }
            pixels.flip();
            id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        } catch (IOException e) {
            System.err.println("Failed to load texture: " + location + " (" + e + ")");
            return new ITextureObject() {
                @Override
                public int func_110552_b() {
                    return 0;
                }
            };
        }
        return new ITextureObject() {
            @Override
            public int func_110552_b() {
                return id;
            }
        };
    }
}
