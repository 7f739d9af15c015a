package net.minecraft.util;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
