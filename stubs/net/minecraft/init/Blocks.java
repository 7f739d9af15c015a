package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Blocks {
    /** AIR */
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
}
