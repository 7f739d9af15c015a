package net.minecraftforge.common;

import java.io.File;

import net.minecraftforge.fml.StandInClient;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class DimensionManager {
    /** The folder of the running save; null while no server world is loaded. */
    public static File getCurrentSaveRootDirectory() {
        return StandInClient.serverWorld == null ? null : StandInClient.serverWorld.worldDirectory;
    }
}
