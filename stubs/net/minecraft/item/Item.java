package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** BLOCK_TO_ITEM */
    protected static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    protected boolean field_77787_bX;

    /** getItemFromBlock */
    public static Item func_150898_a(Block block) {
        // A block with no item gives null here, where Minecraft gives the air item.
        return field_179220_a.get(block);
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }

    /** setHasSubtypes */
    public Item func_77627_a(boolean hasSubtypes) {
        field_77787_bX = hasSubtypes;
        return this;
    }

    /** getMetadata */
    public int func_77647_b(int damage) { return 0; }

    /** isInCreativeTab */
    protected boolean func_194125_a(CreativeTabs tab) { return func_77640_w() == tab; }

    /** getSubItems */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Here an item with no tab matches a null tab, and the search tab lists nothing; Minecraft
        // needs a tab and also lists it under search.
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    /** onItemUse */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }
}
