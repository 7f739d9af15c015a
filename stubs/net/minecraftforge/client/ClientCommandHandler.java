package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    /** A command the client does not know goes on to the server: 0, and no message. */
    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String name = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).split(" ")[0];
        return commandMap.containsKey(name) ? super.func_71556_a(sender, rawCommand) : 0;
    }
}
