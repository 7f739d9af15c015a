/*
 * Base network message that starts each payload with three ints locating a tile entity, then hands
 * the rest of the buffer to the subclass read and write. The sender builds it around a tile, while
 * the receiver gets only pos and looks the tile up in the proxy's current world.
 */
package lordelix.util;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public abstract class TileEntityMessage implements IMessage {
    protected TileEntity tile;
    protected BlockPos pos;

    /**
     * The receiving side builds messages through this no-argument constructor, so tile stays null
     * there and only pos is filled.
     */
    public TileEntityMessage() {

    }
    protected TileEntityMessage(TileEntity tile) {
        this.tile = tile;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        this.read(buf);
    }

    public abstract void read(ByteBuf buf);

    @Override
    public void toBytes(ByteBuf buf) {
        // The three ints must be written in the same order that fromBytes reads them, and before
        // the subclass payload.
        buf.writeInt(this.tile.func_174877_v().func_177958_n());
        buf.writeInt(this.tile.func_174877_v().func_177956_o());
        buf.writeInt(this.tile.func_174877_v().func_177952_p());
        this.write(buf);
    }

    public abstract void write(ByteBuf buf);

    protected World getWorld(MessageContext ctx) {
        return Util.getCurrentWorld(ctx);
    }

    protected TileEntity getTileEntity(MessageContext ctx) {
        return getWorld(ctx).func_175625_s(pos);
    }

}
