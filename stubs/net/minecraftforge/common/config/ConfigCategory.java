package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ConfigCategory {
    private final String name;
    String comment;
    final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public Collection<Property> getOrderedValues() { return new ArrayList<Property>(properties.values()); }
}
