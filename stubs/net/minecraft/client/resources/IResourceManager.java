package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IResourceManager {
    /** getResource */
    IResource func_110536_a(ResourceLocation location) throws IOException;

    /** Resources come from assets/<domain>/<path> on the classpath, as the game's default resource pack. */
    class Default implements IResourceManager {
        @Override
        public IResource func_110536_a(ResourceLocation location) throws IOException {
            final InputStream in = IResourceManager.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            if (in == null) throw new FileNotFoundException(location.toString());
            return new IResource() {
                @Override
                public InputStream func_110527_b() {
                    return in;
                }
            };
        }
    }
}
