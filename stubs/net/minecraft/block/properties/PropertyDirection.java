package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final Collection<EnumFacing> allowed;

    protected PropertyDirection(String name, Collection<EnumFacing> allowed) {
        this.name = name;
        this.allowed = new ArrayList<EnumFacing>(allowed);
    }

    /** create */
    public static PropertyDirection func_177713_a(String name, Collection<EnumFacing> values) {
        return new PropertyDirection(name, values);
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<EnumFacing> func_177700_c() { return allowed; }
}
