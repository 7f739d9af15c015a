/*
 * Empty client-to-server message that is also its own handler. On receipt, the server sends the
 * requesting player its full ILS frequency table.
 */
package lordelix.Navigation;

import lordelix.Navigation.ILS.ILSFreqManager;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RequestFreqManagerData implements IMessageHandler<RequestFreqManagerData, IMessage>,IMessage {

    /**
     * A no-argument constructor lets the network layer build the message when decoding.
     */
    public RequestFreqManagerData() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    @Override
    public IMessage onMessage(RequestFreqManagerData message, final MessageContext ctx) {
        // Messages arrive on the network thread; the table is read on the main thread, which
        // changes it.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
            @Override
            public void run() {
                // The player comes from the server-side handler, so the reply goes only to the
                // requester.
                ILSFreqManager.sendUseDataToPlayer(ctx.getServerHandler().field_147369_b);
            }
        });
        return null;
    }
}
