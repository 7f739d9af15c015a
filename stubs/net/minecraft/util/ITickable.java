package net.minecraft.util;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface ITickable {
    /** update, once a tick */
    void func_73660_a();
}
