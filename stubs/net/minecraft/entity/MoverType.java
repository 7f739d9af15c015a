package net.minecraft.entity;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public enum MoverType {
    SELF, PLAYER
}
