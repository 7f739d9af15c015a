package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class SimpleNetworkWrapper {
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> messageType, int discriminator, Side side) {
        if (!handlers.containsKey(side)) handlers.put(side, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        handlers.get(side).put(messageType, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            registerMessage(handlerClass.newInstance(), messageType, discriminator, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    public void sendToAll(IMessage message) {
        deliver(message, Side.CLIENT);
    }

    /**
     * The player is ignored and the message goes to the client handler as with sendToAll, while
     * Forge sends it only to that player's connection.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    /** The bytes cross to the other side at once: a new message is read from them and handed to that side's handler. */
    private void deliver(IMessage message, Side side) {
        IMessageHandler<IMessage, IMessage> handler = handlers.containsKey(side) ? handlers.get(side).get(message.getClass()) : null;
        if (handler == null) throw new IllegalStateException(message.getClass().getName() + " is not registered for " + side);
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            IMessage reply = handler.onMessage(received, new MessageContext(side.isServer() ? StandInClient.serverPlayer.field_71135_a : null, side));
            if (reply != null) deliver(reply, side.isServer() ? Side.CLIENT : Side.SERVER);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
