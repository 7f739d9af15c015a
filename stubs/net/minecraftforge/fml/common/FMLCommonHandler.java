package net.minecraftforge.fml.common;

import net.minecraftforge.common.MinecraftForge;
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

    /** The physical side: this stand-in is a client. */
    public Side getSide() {
        return Side.CLIENT;
    }
}
