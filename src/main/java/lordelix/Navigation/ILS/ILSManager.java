/*
 * Holds the ILS state shared by the command and the frequency lookup as static fields: the mode, a
 * manual center and heading, the approach glide angle, the capture half-width, and the named
 * centers. setPosAndAng is the one writer of the center fields, and each of its calls clears
 * activeILSData. setActiveILSData then sets that field again. Entering NAV asks the server for its
 * frequency table.
 */
package lordelix.Navigation.ILS;

import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.RequestFreqManagerData;
import lordelix.PacketHandlerAPM;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ILSManager {
    private static EnumNavMode navMode = EnumNavMode.OFF;
    public static boolean force = false;

    public static double centerX = 0.5;
    public static double centerY = 65.62;
    public static double centerZ = 0.5;
    public static double ilsAngDeg = 0;
    public static double ilsAngRad = 0;

    public static boolean approaching = false;
    public static double ilsApproachAngDeg = 5;
    /**
     * Equals about 5 degrees in radians, matching ilsApproachAngDeg. The command's ApproachAng
     * path does not change either field here.
     */
    public static double ilsApproachAngRad = 0.0873;

    /**
     * Half-width of the capture window in radians, about 20 degrees, used by getActiveILS for both
     * deviations.
     */
    public static double ilsWideAngRad = 0.35;

    public static HashMap<String, ILSData> centerList = new HashMap<>();


    public static ILSData activeILSData = null;

    public static EnumNavMode getNavMode() {
        return navMode;
    }

    @SideOnly(Side.CLIENT)
    public static void setNavMode(EnumNavMode newNavMode) {
        // Acts only on a real change, so repeating the current mode sends no new request.
        if (navMode != newNavMode) {
            navMode = newNavMode;

            if (navMode == EnumNavMode.NAV) {
                PacketHandlerAPM.sendPacketServer(new RequestFreqManagerData());
            }
        }
    }

    public static void setPosAndAng(EntityPlayer player) {
        setPosAndAng(ILSManager.floor_double_05(player.field_70165_t), ILSManager.floor_double_05(player.field_70163_u), ILSManager.floor_double_05(player.field_70161_v), ILSManager.floor_double_45(player.field_70177_z));
    }

    public static void setActiveILSData(ILSData data){
        setPosAndAng(data.x, data.y, data.z, data.AngDeg);
        // Must follow setPosAndAng, because that call resets activeILSData to null.
        activeILSData = data;
    }

    public static void setPosAndAng(double x, double y, double z, double angYawDeg) {
        centerX = x;
        centerY = y;
        centerZ = z;
        ilsAngDeg = angYawDeg;
        ilsAngRad = Math.toRadians(ilsAngDeg);
        activeILSData = null;
    }

    // Truncates toward zero to a multiple of 0.5
    public static double floor_double_05(double f) {
        // 3.7 gives (int)7.4 = 7, so 3.5; -3.7 gives (int)-7.4 = -7, so -3.5.
        return ((int) (f / 0.5)) / 2.0;
    }

    // Rounds to the nearest multiple of 45 degrees
    public static double floor_double_45(double f) {
        // 350 gives floor(372.5/45)*45 = 360, and % 360 makes 0. Java's remainder keeps the sign,
        // so -100 maps to -90 rather than 270.
        return Math.floor((f + 22.5) / 45) * 45 % 360;
    }
}
