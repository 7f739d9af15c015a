package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.StandInClient;

import org.apache.logging.log4j.LogManager;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class CommandHandler {
    protected final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();

    /** registerCommand */
    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    /** executeCommand: 1 when it ran, 0 when it failed or is unknown */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] words = rawCommand.split(" ");
        ICommand command = commandMap.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
            return 0;
        }
        // Unlike Minecraft, no permission check runs first and player selectors in arguments are
        // not expanded.
        try {
            command.func_184881_a(StandInClient.server, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            // Sent untranslated and without the red colour Minecraft gives command errors.
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        } catch (Throwable t) {
            sender.func_145747_a(new TextComponentString("An unknown error occurred while attempting to perform this command"));
            LogManager.getLogger().warn("Couldn't process command: " + rawCommand, t);
        }
        return 0;
    }

    /** getTabCompletions: command names for the first word, else the command's own completions */
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] words = input.split(" ", -1);
        if (words.length == 1) {
            List<String> names = new ArrayList<String>();
            for (String name : commandMap.keySet()) {
                // Minecraft lists only commands the sender may use; here every name matching the
                // prefix is listed.
                if (name.regionMatches(true, 0, words[0], 0, words[0].length())) names.add(name);
            }
            return names;
        }
        ICommand command = commandMap.get(words[0]);
        List<String> completions = command == null ? null : command.func_184883_a(StandInClient.server, sender, Arrays.copyOfRange(words, 1, words.length), pos);
        return completions == null ? Collections.<String>emptyList() : completions;
    }
}
