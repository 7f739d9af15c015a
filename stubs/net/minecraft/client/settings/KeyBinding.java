package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<KeyBinding>();

    private final String keyDescription;
    private final String keyCategory;
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    /** onTick */
    public static void func_74507_a(int keyCode) {
        // Every binding with this code counts the press; Minecraft gives it to one binding.
        for (KeyBinding binding : KEYBIND_ARRAY) {
            if (binding.keyCode == keyCode) ++binding.pressTime;
        }
    }

    /** isPressed */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    /** getKeyCode */
    public int func_151463_i() { return keyCode; }
}
