/*
 * Network message sent from the number screen to the server with a runway number tile's number and
 * side letters, while position handling comes from TileEntityMessage. The body is the number as an
 * int, followed by the side as a length and at most two chars. On receipt the matching tile is
 * updated on the world thread.
 */
package lordelix.RunwayNumber;

import lordelix.util.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncRunwayNumberData extends TileEntityMessage implements IMessageHandler<SyncRunwayNumberData, IMessage>
{
	int x, y, z;
	TileRunwayNumber tile;
	int angNum;
	String side;

	public SyncRunwayNumberData() {
	}

	public SyncRunwayNumberData(TileRunwayNumber tile) {
		super(tile);
		this.tile = tile;

		angNum = tile.angNum;
		side = tile.side;
	}

	@Override
	public void read(ByteBuf buf) {
		// Field order must match write: number, side length, then up to two chars.
		angNum = buf.readInt();

		int length = buf.readInt();
		// A length above 2 still reads just two chars, which matches write, since it sends at most
		// two whatever length it reports.
		char[] chars = new char[Math.min(length, 2)];
		if (0 < length) {
			chars[0] = buf.readChar();
		}
		if (1 < length) {
			chars[1] = buf.readChar();
		}
		side = String.valueOf(chars);
	}

	@Override
	public void write(ByteBuf buf) {
		buf.writeInt(this.angNum);

		buf.writeInt(side.length());
		if (0 < side.length()) {
			buf.writeChar(side.charAt(0));
		}
		if (1 < side.length()) {
			buf.writeChar(side.charAt(1));
		}
	}

	@Override
	public IMessage onMessage(final SyncRunwayNumberData message, final MessageContext ctx) {
		// Messages arrive on the network thread; the tile is changed on the main thread.
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
			@Override
			public void run() {
				TileEntity tile = message.getTileEntity(ctx);
				// Other tile types at the position are ignored. The number is multiplied by 10
				// because setAngNum divides it back: 27 is sent, 270 is passed and 27 is stored.
				if(tile instanceof TileRunwayNumber) {
					((TileRunwayNumber) tile).setAngNum(message.angNum * 10);
					((TileRunwayNumber) tile).side = message.side;
				}
			}
		});
		// No reply message is sent.
		return null;
	}
}
