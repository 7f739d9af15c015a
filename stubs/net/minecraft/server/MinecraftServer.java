package net.minecraft.server;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.command.CommandHandler;
import net.minecraft.util.IThreadListener;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class MinecraftServer implements IThreadListener {
    private final CommandHandler commandManager = new CommandHandler();

    /** getCommandManager */
    public CommandHandler func_71187_D() {
        return commandManager;
    }

    /** addScheduledTask: the stand-in has one thread, the main one, so the task runs at once as the game runs it there */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnable) {
        runnable.run();
        return Futures.<Object>immediateFuture(null);
    }
}
