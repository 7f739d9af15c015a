package net.minecraft.client.resources;

import java.io.InputStream;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IResource {
    /** getInputStream */
    InputStream func_110527_b();
}
