/*
 * Client key handling. registerClientActions must run before any key event arrives, since
 * onKeyInput reads the static bindings it fills, and INSTANCE is the object to subscribe. On each
 * event the NavSetting key opens the navigation GUI. The towing car keys, when the player rides an
 * EntityTowingCar, apply the action to the local car and send a TowingCarAction to the server,
 * while the camera key copies a car field onto the player.
 */
package lordelix;

import lordelix.CommonVer.GuiID;
import lordelix.Config.APMKeyConfig;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.TowingCar.TowingCarAction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

/**
 * Client key bindings: the APMKeyConfig keys act on the ridden towing car through the server, and
 * one key opens the navigation setting screen.
 */
public class KeyInputObserver {
    public static final KeyInputObserver INSTANCE = new KeyInputObserver();
    private static final String CATEGORY = "LordeLix";

    private static KeyBinding pickUp;
    private static KeyBinding release;
    private static KeyBinding open;
    private static KeyBinding close;
    private static KeyBinding cameraReset;
    private static KeyBinding brake;
    private static KeyBinding navSetting;

    public static void registerClientActions() {
        // The key code is looked up in APMKeyConfig by the same string that names the binding.
        pickUp = register(APMKeyConfig.str_pickUp, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_pickUp));
        release = register(APMKeyConfig.str_Release, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Release));
        open = register(APMKeyConfig.str_Open, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Open));
        close = register(APMKeyConfig.str_Close, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Close));
        cameraReset = register(APMKeyConfig.str_CameraReset, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_CameraReset));
        brake = register(APMKeyConfig.str_Brake, APMKeyConfig.getKeyidFromName(APMKeyConfig.str_Brake));
        // This one key has a fixed default of N rather than a configured code.
        navSetting = register("NavSetting", Keyboard.KEY_N);
    }

    private static KeyBinding register(String name, int keyCode) {
        // All bindings are listed under the shared CATEGORY.
        KeyBinding key = new KeyBinding(name, keyCode, CATEGORY);
        ClientRegistry.registerKeyBinding(key);
        return key;
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // With no player, for example before a world is loaded, no key is read.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) {
            return;
        }
        if (navSetting.func_151468_f()) {
            // The GUI gets the player's position truncated to ints.
            player.openGui(ModLordeLix.instance, GuiID.NavSetting.getID(), player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        }
        Entity riding = player.func_184187_bx();
        // car is null when the player rides nothing or something other than a towing car.
        EntityTowingCar car = riding instanceof EntityTowingCar ? (EntityTowingCar) riding : null;
        // Every key is read so that a press made while not driving is not kept for later.
        send(pickUp, car, EntityTowingCar.PICK_UP);
        send(release, car, EntityTowingCar.RELEASE);
        send(open, car, EntityTowingCar.OPEN);
        send(close, car, EntityTowingCar.CLOSE);
        send(brake, car, EntityTowingCar.BRAKE);
        // The key is checked before car, so a press is used up even when not driving, as with the
        // other keys.
        if (cameraReset.func_151468_f() && car != null) {
            player.field_70177_z = car.field_70177_z;
        }
    }

    private static void send(KeyBinding key, EntityTowingCar car, int action) {
        // The key is read first so its press is consumed whether or not there is a car.
        if (key.func_151468_f() && car != null) {
            // The client's copy keeps the clamp state that the renderer shows.
            car.doAction(action);
            // The server receives only the action code and applies it to its own copy.
            PacketHandlerAPM.sendPacketServer(new TowingCarAction(action));
        }
    }
}
