package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class CommandBase implements ICommand {
    /** getRequiredPermissionLevel */
    public int func_82362_a() {
        return 4;
    }

    /** getListOfStringsMatchingLastWord: the options that start with the last argument, ignoring case */
    public static List<String> func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        for (String option : options) {
            if (option.regionMatches(true, 0, last, 0, last.length())) matches.add(option);
        }
        return matches;
    }
}
