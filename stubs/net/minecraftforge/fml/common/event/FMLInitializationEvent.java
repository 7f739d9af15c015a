package net.minecraftforge.fml.common.event;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class FMLInitializationEvent {
}
