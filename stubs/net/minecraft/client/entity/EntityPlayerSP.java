package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world) {
        super(world);
    }

    @Override
    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
