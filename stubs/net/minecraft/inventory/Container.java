package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class Container {
    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);
}
