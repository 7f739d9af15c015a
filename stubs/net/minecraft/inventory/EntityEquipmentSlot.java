package net.minecraft.inventory;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
