package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    /**
     * A key holding a string throws ClassCastException here, where Minecraft's numeric getters
     * give 0 for a key of the wrong type.
     */
    public int func_74762_e(String key) { return tags.containsKey(key) ? ((Number) tags.get(key)).intValue() : 0; }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    /**
     * Any value comes back as its text here, where Minecraft gives an empty string unless the key
     * holds a string.
     */
    public String func_74779_i(String key) { return tags.containsKey(key) ? tags.get(key).toString() : ""; }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public double func_74769_h(String key) { return tags.containsKey(key) ? ((Number) tags.get(key)).doubleValue() : 0; }
    public void func_74776_a(String key, float value) { tags.put(key, value); }
    public float func_74760_g(String key) { return tags.containsKey(key) ? ((Number) tags.get(key)).floatValue() : 0; }
    public void func_74757_a(String key, boolean value) { tags.put(key, value ? (byte) 1 : (byte) 0); }
    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }
    public void func_74772_a(String key, long value) { tags.put(key, value); }
    public long func_74763_f(String key) { return tags.containsKey(key) ? ((Number) tags.get(key)).longValue() : 0; }
    /** setUniqueId */
    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }
    /** getUniqueId */
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    /** hasUniqueId */
    public boolean func_186855_b(String key) { return tags.get(key + "Most") instanceof Long && tags.get(key + "Least") instanceof Long; }
    /** hasKey */
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    /** getKeySet */
    public Set<String> func_150296_c() { return tags.keySet(); }
    /** getTag: the raw value of a key */
    public Object func_74781_a(String key) { return tags.get(key); }
}
