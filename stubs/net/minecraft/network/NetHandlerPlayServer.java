package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class NetHandlerPlayServer implements INetHandler {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
