/*
 * Implements the TowingCar command, which reads or sets the static SearchRange and WheelBase
 * values in TowingCarSetting, and lists help for "?". A setting name alone reports its current
 * value. With exactly one more argument, that argument is parsed, stored and then echoed. Tab
 * completion offers the three subcommands for the first argument only.
 */
package lordelix.TowingCar;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandTowingCar extends CommandBase {

	//コマンドの呼び出し名
	@Override
	public String func_71517_b() {
		return "TowingCar";
	}

	//コマンドの使い方
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "APM-TowingCar:commandUsage.";
	}

	//権限設定(0はそのままです)
	@Override
	public int func_82362_a() {
		// Permission level 0 is the lowest, so any sender may change these shared settings.
		return 0;
	}

	//コマンド実行時の処理
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender,
			String[] args) throws CommandException {
		// With no arguments or an unknown first word, nothing changes and no message is sent.
		if(args.length > 0){
			if("SearchRange".equals(args[0])) {
				if (args.length == 2) {
					// A non-numeric value such as "abc" makes Double.parseDouble throw
					// NumberFormatException, not CommandException. Three or more arguments leave
					// the value unchanged and only report it.
					TowingCarSetting.SearchRange = Double.parseDouble(args[1]);
				}
				sender.func_145747_a(new TextComponentString("TowingCar SearchRange : " + TowingCarSetting.SearchRange));
			} else if("WheelBase".equals(args[0])) {
				if (args.length == 2) {
					TowingCarSetting.WheelBase = Double.parseDouble(args[1]);
				}
				sender.func_145747_a(new TextComponentString("TowingCar WheelBase : " + TowingCarSetting.WheelBase));
			} else if("?".equals(args[0])) {
				// §2 is the Minecraft formatting code for dark green text.
				sender.func_145747_a(new TextComponentString("§2-----APM Command Help-----"));
				sender.func_145747_a(new TextComponentString("/TowingCar SearchRange [range] -> TowingCar SerchRange for PickUpEntity."));
				sender.func_145747_a(new TextComponentString("/TowingCar WheelBase [long] -> PickUpEntity's WheelBase. Affects the turn rate of PickUpEntity."));
			}
		}
	}

	//コマンドのTabによる補助の設定
	@Override
	public List<String> func_184883_a(MinecraftServer server,
			ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		if(args.length == 1) {
			return func_71530_a(args, new String[] {"SearchRange", "WheelBase", "?"});
		}
		// After the first argument no suggestions are given, and null is returned rather than an
		// empty list.
		return null;
	}

}
