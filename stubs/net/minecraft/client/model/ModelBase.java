package net.minecraft.client.model;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class ModelBase {
}
