package net.minecraft.util;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class ResourceLocation {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path.toLowerCase();
    }

    public ResourceLocation(String location) {
        // A domain of zero or one character is kept here, where Minecraft uses minecraft instead.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    /** getResourceDomain */
    public String func_110624_b() { return domain; }

    /** getResourcePath */
    public String func_110623_a() { return path; }

    @Override
    public String toString() {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
