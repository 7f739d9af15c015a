/*
 * A metadata item whose three variants are listed in the mod's creative tab.
 */
package lordelix.Lamp;

import lordelix.ModLordeLix;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Lamp in three kinds by metadata: 0 red, 1 white, 2 green.
 */
public class ItemLamp extends Item {
    public ItemLamp() {
        // Turns on subtypes so the damage value selects the variant.
        this.func_77627_a(true);
        this.func_77655_b("Lamp");
        this.setRegistryName("Lamp");
        this.func_77637_a(ModLordeLix.LordeLixTabs);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            // Only metas 0 to 2 are listed; other values are never offered by the tab.
            for (int meta = 0; meta < 3; meta++) {
                items.add(new ItemStack(this, 1, meta));
            }
        }
    }
}
