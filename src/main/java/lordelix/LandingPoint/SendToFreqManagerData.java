/*
 * Carries a whole frequency table, frequency ID to block position to ILSData, from the server to a
 * client, whose handler hands it to ILSFreqManager.setUseDataCliFromServer. On the wire it is the
 * number of frequency groups, then for each group its entry count followed by that many NBT tags.
 * Each tag repeats its frequency ID and holds the position, heading and info string; the reader
 * regroups entries by that stored ID.
 */
package lordelix.LandingPoint;

import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SendToFreqManagerData implements IMessage, IMessageHandler<SendToFreqManagerData, IMessage> {
    HashMap<Integer, HashMap<BlockPos, ILSData>> data;
    public SendToFreqManagerData(){}

    public SendToFreqManagerData(HashMap<Integer, HashMap<BlockPos, ILSData>>data) {
        this.data = data;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        data = new HashMap<>();
        int EntrySize = buf.readInt();
        // Group counts only tell how many tags to read; the grouping itself is rebuilt from each
        // tag's freqID.
        for (int e = 0; e < EntrySize; e++){
            int EntryDataSize = buf.readInt();
            for(int ed = 0;ed < EntryDataSize;ed++) {
                NBTTagCompound nbt = ByteBufUtils.readTag(buf);
                int freqID = nbt.func_74762_e("freqID");
                int x = nbt.func_74762_e("x");
                int y = nbt.func_74762_e("y");
                int z = nbt.func_74762_e("z");
                double angDeg = nbt.func_74769_h("angDeg");
                String info = nbt.func_74779_i("info");

                BlockPos pos = new BlockPos(x, y, z);
                ILSData ilsData = new ILSData(x, y, z, angDeg, info);

                // Creates the inner map on a frequency's first entry; a later tag with the same
                // frequency and position overwrites the earlier one.
                HashMap<BlockPos, ILSData> map = data.get(freqID);
                if (map == null) {
                    map = new HashMap<BlockPos, ILSData>();
                    data.put(freqID, map);
                }
                map.put(pos, ilsData);
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(data.size());
        for(Map.Entry<Integer, HashMap<BlockPos, ILSData>> entry : data.entrySet()) {
            // A frequency with an empty inner map writes a count of 0 and no tags, so the reader
            // never recreates that key and empty groups disappear in transit.
            buf.writeInt(entry.getValue().size());
            int freqID = entry.getKey();
            for(Map.Entry<BlockPos, ILSData> entryData : entry.getValue().entrySet()) {
                BlockPos pos = entryData.getKey();

                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74768_a("freqID", freqID);
                nbt.func_74768_a("x", pos.func_177958_n());
                nbt.func_74768_a("y", pos.func_177956_o());
                nbt.func_74768_a("z", pos.func_177952_p());
                ILSData ilsData = entryData.getValue();
                nbt.func_74780_a("angDeg", ilsData.AngDeg);
                nbt.func_74778_a("info", ilsData.info);

                ByteBufUtils.writeTag(buf, nbt);
            }
        }
    }

    @Override
    public IMessage onMessage(SendToFreqManagerData message, MessageContext ctx) {
        ILSFreqManager.setUseDataCliFromServer(message.data);
        return null;
    }
}
