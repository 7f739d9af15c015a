/*
 * Server command registered in ModLordeLix.serverLoad. func_71517_b returns "LordeLix",
 * func_71518_a returns the same fixed string for every sender, and func_82362_a returns 0. The
 * body of func_184881_a takes no action for any number of arguments, and func_184883_a returns
 * null rather than a list.
 */
package lordelix;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandAPL extends CommandBase {
    @Override
    public String func_71517_b() {
        return "LordeLix";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "LordeLix:getCommandUsage.";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args){
        if (args.length > 0) {
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return null;
    }

}
