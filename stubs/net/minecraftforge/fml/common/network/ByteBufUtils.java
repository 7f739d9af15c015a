package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: only what the mod calls. */
public class ByteBufUtils {
    /**
     * Unlike Forge, which writes the whole tag in NBT's own format with nested tags and lists,
     * this stub writes a flat count and key list carrying only int, byte, long, float, double and
     * string values.
     */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try {
            ByteBufOutputStream out = new ByteBufOutputStream(to);
            out.writeBoolean(tag != null);
            if (tag != null) write(out, tag);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            ByteBufInputStream in = new ByteBufInputStream(from);
            return in.readBoolean() ? read(in) : null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void write(DataOutput out, NBTTagCompound tag) throws IOException {
        out.writeInt(tag.func_150296_c().size());
        for (String key : tag.func_150296_c()) {
            Object value = tag.func_74781_a(key);
            out.writeUTF(key);
            if (value instanceof Integer) { out.writeByte(3); out.writeInt((Integer) value); }
            else if (value instanceof Byte) { out.writeByte(1); out.writeByte((Byte) value); }
            else if (value instanceof Long) { out.writeByte(4); out.writeLong((Long) value); }
            else if (value instanceof Float) { out.writeByte(5); out.writeFloat((Float) value); }
            else if (value instanceof Double) { out.writeByte(6); out.writeDouble((Double) value); }
            else { out.writeByte(8); out.writeUTF((String) value); }
        }
    }

    private static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (int n = in.readInt(); n > 0; n--) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case 3: tag.func_74768_a(key, in.readInt()); break;
                case 1: tag.func_74757_a(key, in.readByte() != 0); break;
                case 4: tag.func_74772_a(key, in.readLong()); break;
                case 5: tag.func_74776_a(key, in.readFloat()); break;
                case 6: tag.func_74780_a(key, in.readDouble()); break;
                default: tag.func_74778_a(key, in.readUTF());
            }
        }
        return tag;
    }
}
