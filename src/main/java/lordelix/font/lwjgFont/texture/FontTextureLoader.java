/*
 * Keeps one FontTexture per resource location and creates it on the first request.
 */
package lordelix.font.lwjgFont.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FontTextureLoader {
    private static final Map<ResourceLocation, FontTexture> textures = new HashMap<ResourceLocation, FontTexture>();

    /**
     * The TextureManager loads the image once as a GL texture; its size is read back from GL.
     */
    public static FontTexture loadTexture(ResourceLocation location) {
        FontTexture texture = textures.get(location);
        // Issues GL calls, so it has to run where the GL context is current.
        if (texture == null) {
            // Binding makes the TextureManager load the image if needed and leaves it bound, so
            // the two queries below read its level-0 size.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
            int width = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
            int height = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
            texture = new FontTexture(location, width, height);
            textures.put(location, texture);
        }
        return texture;
    }
}
