/*
 * Carries one landing point's settings, tied to a tile by TileEntityMessage, and applies them
 * wherever it arrives. The GUI sends it to the server; the server applies it to its tile and
 * resends the same message to every client, which apply it in turn. A client whose world has no
 * TileLandingPoint at that position still records the frequency use in ILSFreqManager. Fields
 * travel inside one NBT compound whose four keys must match between read and write.
 */
package lordelix.LandingPoint;

import lordelix.CommonVer.EnumRunwaySide;
import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.PacketHandlerAPM;
import lordelix.util.FrequencyList;
import lordelix.util.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class LandingPointSync extends TileEntityMessage implements IMessageHandler<LandingPointSync, IMessage> {
    String airportName;
    int runwayNumber;
    EnumRunwaySide side;
    FrequencyList.ILSFreqID ilsFreqID;

    public LandingPointSync(){}
    public LandingPointSync(TileLandingPoint tile, String airportName, int runwayNumber, EnumRunwaySide side, FrequencyList.ILSFreqID ilsFreqID){
        super(tile);
        this.airportName = airportName;
        this.runwayNumber =runwayNumber;
        this.side = side;
        this.ilsFreqID = ilsFreqID;
    }
    @Override
    public void read(ByteBuf buf){
        NBTTagCompound tag = ByteBufUtils.readTag(buf);
        airportName = tag.func_74779_i("airportName");
        runwayNumber = tag.func_74762_e("runwayNumber");
        // Side and frequency travel as their integer IDs and are rebuilt here from those numbers.
        side = EnumRunwaySide.getEnum(tag.func_74762_e("side"));
        ilsFreqID = new FrequencyList.ILSFreqID(tag.func_74762_e("ilsFreqID"));
    }

    @Override
    public void write(ByteBuf buf){
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("airportName", airportName);
        tag.func_74768_a("runwayNumber", runwayNumber);
        tag.func_74768_a("side", side.ID);
        tag.func_74768_a("ilsFreqID", ilsFreqID.ID);
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public IMessage onMessage(final LandingPointSync message, final MessageContext ctx){
        // Messages arrive on the network thread; the world is read and changed on the main thread.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
            @Override
            public void run() {
                TileEntity tile = message.getTileEntity(ctx);
                if(tile instanceof TileLandingPoint) {
                    ((TileLandingPoint) tile).setDatas(message.airportName, message.runwayNumber, message.side, message.ilsFreqID, ctx.side);
                    // Only the server rebroadcasts; clients apply and stop, so the message never
                    // loops back.
                    if (ctx.side.isServer()) {
                        // The received message is reused as the broadcast, with its inherited tile
                        // field set to the tile just updated.
                        message.tile = tile;
                        PacketHandlerAPM.sendPacketAll(message);
                    }
                } else if (ctx.side.isClient()) {
                    // The heading is the runway number times 10, so runway 27 is registered at 270
                    // degrees with an empty info string.
                    ILSFreqManager.setUseData(message.ilsFreqID, message.pos, new ILSData(message.pos.func_177958_n(), message.pos.func_177956_o(), message.pos.func_177952_p(), message.runwayNumber * 10, ""), ctx.side);
                }
            }
        });
        // No reply is sent; the work happens later on the world thread.
        return null;
    }
}
