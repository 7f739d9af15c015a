package net.minecraft.client.settings;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class GameSettings {
    /** thirdPersonView, guiScale */
    public int field_74320_O, field_74335_Z;
    /** hideGUI */
    public boolean field_74319_N;
    /** keyBindInventory */
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    /** keyBindings */
    public KeyBinding[] field_74324_K = {field_151445_Q};
}
