package net.minecraft.util.text.translation;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class I18n {
    /** translateToLocal: no language files here, so the key comes back as Minecraft does for a missing one. */
    public static String func_74838_a(String key) {
        return key;
    }
}
