package net.minecraft.server;

import net.minecraft.command.CommandHandler;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class MinecraftServer {
    private final CommandHandler commandManager = new CommandHandler();

    /** getCommandManager */
    public CommandHandler func_71187_D() {
        return commandManager;
    }
}
