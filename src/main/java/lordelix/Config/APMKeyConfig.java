/*
 * Keeps a table from names to key codes for the towing-car controls, filled with LWJGL keyboard
 * defaults such as C to close and space to brake.
 */
package lordelix.Config;

import java.util.HashMap;

import org.lwjgl.input.Keyboard;

public class APMKeyConfig {
    public static final String str_pickUp = "TowingCarDrive_PickUp";
    public static final String str_Release = "TowingCarDrive_Release";
    public static final String str_Open = "TowingCarDrive_Open";
    public static final String str_Close = "TowingCarDrive_Close";
    public static final String str_CameraReset = "TowingnCarDrive_CameraReset";
    public static final String str_Brake = "TowingnCarDrive_Brake";

    private static final HashMap<String, Integer> keyCodes = new HashMap<String, Integer>();

    /**
     * Setting a name that is already in the table replaces its key code.
     */
    public static void setKeyConfig(String str,int id) {
        keyCodes.put(str,id);
    }
    public static void setKeyConfigDefaults() {
        setKeyConfig(str_Close, Keyboard.KEY_C);
        setKeyConfig(str_Open, Keyboard.KEY_O);
        setKeyConfig(str_pickUp, Keyboard.KEY_P);
        setKeyConfig(str_Release, Keyboard.KEY_R);
        setKeyConfig(str_CameraReset, Keyboard.KEY_LCONTROL);
        setKeyConfig(str_Brake, Keyboard.KEY_SPACE);
    }

    /**
     * The name must already be set, because unboxing the null returned for an unknown name throws
     * NullPointerException.
     */
    public static int getKeyidFromName(String str) {
        return keyCodes.get(str);
    }

}
