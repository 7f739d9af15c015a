package net.minecraft.block.material;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
}
