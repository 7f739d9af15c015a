/*
 * Base tile entity that reads its facing from the block state and renders at any distance on the
 * client. It sends its full NBT both in the chunk-load tag and in update packets. Incoming packet
 * NBT is applied through func_145839_a, so fields that subclasses save and read travel to the
 * client.
 */
package lordelix.Normal;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileNormal extends TileEntity {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public EnumFacing getFacing() {
        // Facing is not stored here; it is read live, so the world must be set and the block state
        // must carry FACING.
        return func_145831_w().func_180495_p(func_174877_v()).func_177229_b(FACING);
    }

    @SideOnly(Side.CLIENT)
    public double func_145833_n() {
        // Returning the largest double means distance never keeps this tile's special renderer
        // from drawing.
        return Double.MAX_VALUE;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Plain pass-throughs; subclasses extend these, and both sync paths below go through them.
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // A client that loads the chunk gets the same NBT as well.
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        func_189515_b(nbtTagCompound);
        // The packet carries this tile's position, type 1 and the full NBT written above.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, nbtTagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        // Uses the normal read method, so a client tile gets exactly the state the server wrote.
        func_145839_a(pkt.func_148857_g());
    }
}
