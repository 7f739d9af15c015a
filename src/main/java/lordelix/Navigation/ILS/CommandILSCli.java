/*
 * Handles the chat command "ILS" on whichever side runs it. The first argument selects an action
 * that changes the shared static ILS state in ILSManager, saves named centers through XMLManager,
 * or prints help. With no argument the command reports the current mode, together with either the
 * active frequency or the manual center. Tab completion offers the sub-command words and, for
 * SetPos and DeletePos, the registered center names.
 */
package lordelix.Navigation.ILS;

import lordelix.APMDataManager.XMLManager;
import lordelix.Config.APMConfig;
import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.NavSetting.NavSetting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandILSCli extends CommandBase {
    @Override
    public String func_71517_b() {
        return "ILS";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "APM-ILS:commandUsage.";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }


    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args){
        if (args.length > 0 ){
            if("Engage".equals(args[0])){
                ILSManager.setNavMode(EnumNavMode.Command);
                sender.func_145747_a(new TextComponentString("ILS set Engage."));
            }else if ("Disengage".equals(args[0])) {
                ILSManager.setNavMode(EnumNavMode.OFF);
                sender.func_145747_a(new TextComponentString("ILS set Disengage."));
            }else if ("Approach".equals(args[0])) {
                // Sets the approaching flag before the mode change, so it is already true when the
                // mode becomes Command.
                ILSManager.approaching = true;
                ILSManager.setNavMode(EnumNavMode.Command);
                sender.func_145747_a(new TextComponentString("ILS set Enabled, and set Approaching."));
            }else if ("SetNowPos".equals(args[0])) {
                // The sender must be a player; any other sender makes this cast throw
                // ClassCastException. setPosAndAng snaps the position to 0.5-block steps and the
                // yaw to the nearest 45 degrees, and it clears activeILSData.
                EntityPlayer player = (EntityPlayer)sender;
                ILSManager.setPosAndAng(player);
                ILSManager.setNavMode(EnumNavMode.Command);
                sender.func_145747_a(new TextComponentString("ILS set Pos ["+ ILSManager.centerX + ", " + ILSManager.centerY + ", " + ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) + "]"));
            }else if ("SetPos".equals(args[0])) {
                // Five arguments are read as x, y, z and a yaw in degrees, and a non-number throws
                // NumberFormatException. Two arguments name a registered center, and an unknown
                // name leaves the center unchanged. Any other count changes nothing, but every
                // path still prints the current center.
                if (args.length == 5){
                    ILSManager.setPosAndAng(Double.parseDouble(args[1]),Double.parseDouble(args[2]),Double.parseDouble(args[3]),Double.parseDouble(args[4]));
                }else if (args.length == 2){
                    ILSData center = ILSManager.centerList.get(args[1]);
                    if (center != null){
                        ILSManager.setActiveILSData(center);
                    }
                }
                sender.func_145747_a(new TextComponentString("ILS set Pos ["+ ILSManager.centerX + ", " + ILSManager.centerY + ", " + ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) + "]"));
            }else if ("ApproachAng".equals(args[0])) {
                if (args.length == 2){
                    // The value is truncated to an int, so "3.7" stores 3. This path prints no
                    // confirmation, and only the else branch reports the angle.
                    APMConfig.setApproachAng((int) Double.parseDouble(args[1]));
                    ILSManager.setNavMode(EnumNavMode.Command);
                }else {
                    sender.func_145747_a(new TextComponentString("ILS Approach Ang set " + (int)ILSManager.ilsApproachAngDeg + " Deg."));
                }
            }else if ("RegisterThisPos".equals(args[0])) {
                if (args.length == 2){
                    EntityPlayer player = (EntityPlayer)sender;
                    // Unlike SetNowPos, this stores the yaw turned by 180 degrees before rounding,
                    // and the result can be negative. For yaw 100, 100-180 gives -80,
                    // floor((-80+22.5)/45) is -2, and -90 % 360 stays -90. An existing name is
                    // overwritten, and the whole list is then rewritten to XML.
                    ILSManager.centerList.put(args[1],new ILSData(ILSManager.floor_double_05(player.field_70165_t),ILSManager.floor_double_05(player.field_70163_u),ILSManager.floor_double_05(player.field_70161_v),ILSManager.floor_double_45(player.field_70177_z-180), ""));
                    sender.func_145747_a(new TextComponentString("Register this pos : " + args[1]));
                    XMLManager.writeILSData(ILSManager.centerList);
                }else {
                    sender.func_145747_a(new TextComponentString(" Not Register this pos."));
                }
            }else if ("DeletePos".equals(args[0])) {
                if (args.length == 2){
                    // remove returns null for an unknown name, so the file is rewritten only when
                    // an entry was actually deleted. A wrong argument count gives no reply.
                    if(ILSManager.centerList.remove(args[1]) != null) {
                        sender.func_145747_a(new TextComponentString("Delete pos : " + args[1]));
                        XMLManager.writeILSData(ILSManager.centerList);
                    }else {
                        sender.func_145747_a(new TextComponentString("Not Delete pos."));
                    }
                }
            }else if ("force".equals(args[0])) {
                if (args.length == 2){
                    // parseBoolean yields true only for "true" in any letter case, and any other
                    // text sets false.
                    ILSManager.force = Boolean.parseBoolean(args[1]);
                }
                sender.func_145747_a(new TextComponentString("ILS force " + ILSManager.force + "."));
            }else if ("?".equals(args[0])) {
                sender.func_145747_a(new TextComponentString("§2-----APM Command Help-----"));
                sender.func_145747_a(new TextComponentString("/ILS <Engage|Disengage> -> <Engage|Disengage> ILS" ));
                sender.func_145747_a(new TextComponentString("/ILS Approach -> Enabled ILS only before touch down." ));
                sender.func_145747_a(new TextComponentString("/ILS SetNowPos -> ILS centerPos set to Now Player Pos and YawAng." ));
                sender.func_145747_a(new TextComponentString("/ILS SetPos [posName] -> ILS centerPos set to [posName] Pos and YawAng." ));
                sender.func_145747_a(new TextComponentString("/ILS ApproachAng [angDeg] -> ILS approach ang set to [angDeg](Degree)." ));
                sender.func_145747_a(new TextComponentString("/ILS RegisterThisPos [posName] -> Register now Player Pos with [posName]." ));
                sender.func_145747_a(new TextComponentString("/ILS DeletePos [posName] -> Delete registered pos with [posName]." ));

            }
        }else {
            // With no arguments, the reply depends on the mode: NAV shows the active frequency,
            // Command shows the manual center and its angle converted back to degrees, and every
            // other mode reports Disengage.
            if (ILSManager.getNavMode() == EnumNavMode.NAV) {
                sender.func_145747_a(new TextComponentString("ILS Engage. Frequency : " + NavSetting.ilsFreqActiveID.getFrequency()));
            }else if (ILSManager.getNavMode() == EnumNavMode.Command) {
                sender.func_145747_a(new TextComponentString("ILS Engage. Pos [" + ILSManager.centerX + ", " + ILSManager.centerY + ", " + ILSManager.centerZ + " : " + Math.toDegrees(ILSManager.ilsAngRad) + "]"));
            }else {
                sender.func_145747_a(new TextComponentString("ILS Disengage."));
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Offers sub-command completions for the first word. For the second word it offers center
        // names only after SetPos or DeletePos, and in every other case it returns null.
        if (args.length == 1)return func_71530_a(args, "Engage", "Disengage", "Approach", "SetNowPos", "SetPos", "ApproachAng", "RegisterThisPos", "DeletePos","?");
        if (args.length == 2 && (args[0].equals("SetPos") || args[0].equals("DeletePos")))
            return func_71530_a(args, ILSManager.centerList.keySet().toArray(new String[0]));
        return null;
    }
}
