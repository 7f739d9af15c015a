package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class TileEntity {
    private static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<Class<? extends TileEntity>, ResourceLocation>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    /** register */
    public static void func_190560_a(String id, Class<? extends TileEntity> type) {
        REGISTRY.put(type, new ResourceLocation(id));
    }

    /** getKey */
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> type) {
        return REGISTRY.get(type);
    }

    public World func_145831_w() { return field_145850_b; }

    /** setWorld */
    public void func_145834_a(World world) { field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    /** setPos */
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

    /**
     * Only the position is read here, where Forge also reads the tile's capability and custom
     * data.
     */
    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return writeInternal(compound);
    }

    private NBTTagCompound writeInternal(NBTTagCompound compound) {
        ResourceLocation id = REGISTRY.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    /** getUpdateTag: what a client that loads the chunk is sent of this tile; by default its id and position only */
    public NBTTagCompound func_189517_E_() { return writeInternal(new NBTTagCompound()); }

    /** Forge: the client's tile reads the update tag of a chunk it loads. */
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

    /**
     * Nothing happens here, unlike Minecraft, which marks the tile's chunk as changed and updates
     * nearby comparators.
     */
    public void func_70296_d() {}

    public double func_145833_n() { return 4096.0D; }
}
