package net.minecraft.block.properties;

import java.util.Collection;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IProperty<T extends Comparable<T>> {
    /** getName */
    String func_177701_a();

    /** getAllowedValues */
    Collection<T> func_177700_c();
}
