package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Simple<Block>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Simple<Item>();
    public static final IForgeRegistry<IRecipe> RECIPES = new IForgeRegistry.Simple<IRecipe>();
}
