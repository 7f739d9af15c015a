package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.config.Property;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ForgeChunkManager {
    private static final Map<String, Property> modProperties = new HashMap<String, Property>();

    public static void addConfigProperty(Object mod, String propertyName, String value, Property.Type type) {
        modProperties.put(propertyName, new Property(propertyName, value, type));
    }
}
