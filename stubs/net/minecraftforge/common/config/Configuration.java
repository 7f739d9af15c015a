package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class Configuration {
    private final File file;
    private final String definedConfigVersion;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

    /** Reads the file when it exists: "category {" blocks of "T:name=value" lines. */
    public Configuration(File file, String configVersion, boolean caseSensitiveCustomCategories) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                // Lines starting with ~ are skipped, so the ~CONFIG_VERSION line that save writes
                // is never read back.
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("~")) continue;
                if (line.endsWith("{")) {
                    // Category names are kept as written, since the caseSensitiveCustomCategories
                    // argument is ignored; Forge lowercases them when it is false.
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
                    String name = line.substring(2, line.indexOf('='));
                    category.properties.put(name, new Property(name, line.substring(line.indexOf('=') + 1), Property.Type.of(line.charAt(0))));
                } else {
                    // Any other line, such as a list or a quoted name, throws here; Forge instead
                    // renames the broken file aside and makes a new one.
                    throw new RuntimeException("Malformed line in " + file.getName() + ": " + raw);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public ConfigCategory getCategory(String name) {
        ConfigCategory category = categories.get(name);
        if (category == null) {
            category = new ConfigCategory(name);
            categories.put(name, category);
        }
        return category;
    }

    public void addCustomCategoryComment(String category, String comment) {
        getCategory(category).comment = comment;
    }

    private Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.properties.get(key);
        if (prop == null) {
            prop = new Property(key, defaultValue, type);
            cat.properties.put(key, prop);
        }
        if (comment != null) prop.setComment(comment);
        return prop;
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), null, Property.Type.INTEGER);
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, Double.toString(defaultValue), null, Property.Type.DOUBLE);
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), null, Property.Type.BOOLEAN);
    }

    /** The value held within its bounds. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.INTEGER);
        // Text that is not an integer reads as 0 and is then clamped, so bounds 5 to 10 give 5;
        // Forge falls back to the default value instead.
        return Math.max(minValue, Math.min(maxValue, prop.getInt()));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]", Property.Type.BOOLEAN).getBoolean();
    }

    /** A float is kept as a string property, held within its bounds; one that does not parse gives the default. */
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property prop = get(category, name, Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.STRING);
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(prop.getString())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            if (definedConfigVersion != null) out.println("~CONFIG_VERSION: " + definedConfigVersion);
            for (ConfigCategory category : categories.values()) {
                out.println();
                if (category.comment != null) out.println("# " + category.comment);
                out.println(category.getName() + " {");
                for (Property prop : category.properties.values()) {
                    if (!prop.getComment().isEmpty()) out.println("    # " + prop.getComment());
                    out.println("    " + prop.getType().id() + ":" + prop.getName() + "=" + prop.getString());
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
