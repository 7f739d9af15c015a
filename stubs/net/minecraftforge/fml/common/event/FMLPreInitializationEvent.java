package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.relauncher.Side;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class FMLPreInitializationEvent {
    private final File configFile;
    private final Logger modLog;

    public FMLPreInitializationEvent(File configFile, Logger modLog) {
        this.configFile = configFile;
        this.modLog = modLog;
    }

    public File getSuggestedConfigurationFile() { return configFile; }

    public Logger getModLog() { return modLog; }

    public Side getSide() { return Side.CLIENT; }
}
