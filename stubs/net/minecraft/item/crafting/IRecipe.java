package net.minecraft.item.crafting;

import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
}
