/*
 * getName reads only the property, so an element made from a category throws NullPointerException
 * here; Forge's gives the category's name.
 */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: a config property as the config screen sees it. */
public class ConfigElement implements IConfigElement {
    private ConfigCategory category;
    private Property prop;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    public ConfigElement(Property prop) {
        this.prop = prop;
    }

    public List<IConfigElement> getChildElements() {
        List<IConfigElement> elements = new ArrayList<IConfigElement>();
        for (Property property : category.getOrderedValues())
            elements.add(new ConfigElement(property));
        return elements;
    }

    @Override
    public String getName() {
        return prop.getName();
    }

    @Override
    public Object get() {
        return prop.getString();
    }

    @Override
    public void set(Object value) {
        switch (prop.getType()) {
            case BOOLEAN: prop.set(Boolean.parseBoolean(value.toString())); break;
            case DOUBLE: prop.set(Double.parseDouble(value.toString())); break;
            case INTEGER: prop.set(Integer.parseInt(value.toString())); break;
            default: prop.set(value.toString());
        }
    }
}
