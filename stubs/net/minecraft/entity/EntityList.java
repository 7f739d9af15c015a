package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class EntityList {
    private static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<Class<? extends Entity>, ResourceLocation>();
    private static final Map<Class<? extends Entity>, String> NAMES = new HashMap<Class<? extends Entity>, String>();

    /** register */
    public static void func_191303_a(ResourceLocation key, Class<? extends Entity> type, String name) {
        KEYS.put(type, key);
        NAMES.put(type, name);
    }

    /** getKey */
    public static ResourceLocation func_191306_a(Class<? extends Entity> type) {
        return KEYS.get(type);
    }

    /** getEntityString */
    public static String func_75621_b(Entity entity) {
        return NAMES.get(entity.getClass());
    }
}
