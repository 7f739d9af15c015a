package net.minecraftforge.fml.client.config;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public interface IConfigElement {
    String getName();

    Object get();

    void set(Object value);
}
