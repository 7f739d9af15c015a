package net.minecraftforge.common.config;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class Property {
    public enum Type {
        STRING, INTEGER, BOOLEAN, DOUBLE;

        char id() {
            return name().charAt(0);
        }

        static Type of(char id) {
            for (Type type : values()) {
                if (type.id() == id) return type;
            }
            return STRING;
        }
    }

    private final String name;
    private final Type type;
    private String value;
    private String comment = "";

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() { return name; }
    public Type getType() { return type; }
    public String getString() { return value; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }

    /**
     * Text that is not an integer gives 0 here; Forge's Property returns its default value
     * instead.
     */
    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean() { return Boolean.parseBoolean(value); }

    public void set(String value) {
        this.value = value;
    }

    public void set(int value) { set(Integer.toString(value)); }
    public void set(double value) { set(Double.toString(value)); }
    public void set(boolean value) { set(Boolean.toString(value)); }
}
