package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** In 1.12 the FML bus is the Forge bus. */
    public EventBus bus() {
        return MinecraftForge.EVENT_BUS;
    }

    /** The main thread of the side that a message came to: the server's for the server's handler, else the client's. */
    public IThreadListener getWorldThread(INetHandler net) {
        if (net instanceof NetHandlerPlayServer) return StandInClient.server;
        return Minecraft.func_71410_x();
    }

    /** The physical side: this stand-in is a client. */
    public Side getSide() {
        return Side.CLIENT;
    }
}
