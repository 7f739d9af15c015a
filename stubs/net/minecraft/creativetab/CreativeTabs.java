package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class CreativeTabs {
    private final String label;

    /**
     * Unlike Minecraft, the tab gets no index and joins no list of tabs.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();

    /** getTranslatedTabLabel */
    public String func_78024_c() { return "itemGroup." + label; }

    /** displayAllRelevantItems */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            item.func_150895_a(this, items);
        }
    }
}
