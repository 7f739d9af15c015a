package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public final class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private final int count;
    private final int meta;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = item == null ? 0 : count;
        // Meta never makes this stack empty, unlike Minecraft, where meta outside -32768 to 65535
        // does.
        this.meta = meta;
    }

    /** getItem */
    public Item func_77973_b() { return item; }

    /** getMetadata */
    public int func_77960_j() { return meta; }

    /** isEmpty */
    public boolean func_190926_b() { return item == null || count <= 0; }
}
