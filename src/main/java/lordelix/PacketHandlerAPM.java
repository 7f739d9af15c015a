/*
 * Sets up the mod's one network channel and wraps its three send routes. init registers six
 * message types under discriminators 0 to 5, each with the side that handles it, and
 * LandingPointSync is registered once for each direction. init has to run before any send, and
 * both sides must register in the same order so the numbers match.
 */
package lordelix;

import lordelix.LandingPoint.LandingPointSync;
import lordelix.LandingPoint.SendToFreqManagerData;
import lordelix.Navigation.RequestFreqManagerData;
import lordelix.RunwayNumber.SyncRunwayNumberData;
import lordelix.TowingCar.TowingCarAction;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandlerAPM {
    /**
     * The channel is named by the mod id, so messages on other mods' channels never reach these
     * handlers.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(ModLordeLix.MOD_ID);

    public static void init() {
        INSTANCE.registerMessage(LandingPointSync.class, LandingPointSync.class, 0, Side.SERVER);
        INSTANCE.registerMessage(LandingPointSync.class, LandingPointSync.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(SyncRunwayNumberData.class, SyncRunwayNumberData.class, 2, Side.SERVER);
        INSTANCE.registerMessage(RequestFreqManagerData.class, RequestFreqManagerData.class, 3, Side.SERVER);
        INSTANCE.registerMessage(SendToFreqManagerData.class, SendToFreqManagerData.class, 4, Side.CLIENT);
        INSTANCE.registerMessage(TowingCarAction.class, TowingCarAction.class, 5, Side.SERVER);
    }

    /**
     * Client to server: the server side of the registration above handles it.
     */
    public static void sendPacketServer(IMessage message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Server to every connected client.
     */
    public static void sendPacketAll(IMessage message) {
        INSTANCE.sendToAll(message);
    }

    /**
     * Server to this one player's client only.
     */
    public static void sendPacketEPM(IMessage message, EntityPlayerMP player) {
        INSTANCE.sendTo(message, player);
    }
}
