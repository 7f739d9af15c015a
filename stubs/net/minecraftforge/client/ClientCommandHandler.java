package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    /** A command the client knows stays here: 1 when it ran, -1 when it failed. One it does not know goes on to the server: 0, and no message. */
    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String name = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).split(" ")[0];
        if (!commandMap.containsKey(name)) return 0;
        return super.func_71556_a(sender, rawCommand) == 1 ? 1 : -1;
    }
}
