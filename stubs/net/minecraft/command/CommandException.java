package net.minecraft.command;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class CommandException extends Exception {
    public CommandException(String message, Object... objects) {
        super(message);
    }
}
