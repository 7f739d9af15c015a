package lordelix.TowingCar;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A key action of the car's driver, sent from the client to the server, which applies it to the
 * car the sending player rides.
 */
public class TowingCarAction implements IMessageHandler<TowingCarAction, IMessage>, IMessage {
    private int action;

    public TowingCarAction() {
    }

    public TowingCarAction(int action) {
        this.action = action;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.action = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.action);
    }

    @Override
    public IMessage onMessage(final TowingCarAction message, final MessageContext ctx) {
        // Messages arrive on the network thread; the car acts on the main thread.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
            @Override
            public void run() {
                Entity riding = ctx.getServerHandler().field_147369_b.func_184187_bx();
                if (riding instanceof EntityTowingCar) {
                    ((EntityTowingCar) riding).doAction(message.action);
                }
            }
        });
        return null;
    }
}
