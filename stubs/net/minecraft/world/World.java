package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    protected final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();
    /** loadedTileEntityList */
    public final Collection<TileEntity> field_147482_g = tiles.values();
    private long worldTime;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockState: a changed block breaks the old one (on the server) and drops its tile; a block with a tile gets one. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // flags are ignored, so neighbours are not notified and clients are not sent the change,
        // and any y is accepted, unlike Minecraft.
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) return false;
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        if (oldBlock != block) {
            if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
            if (oldBlock.hasTileEntity(old)) tiles.remove(pos);
            if (!field_72995_K) block.func_176213_c(this, pos, state);
        }
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) func_175690_a(pos, block.createTileEntity(this, state));
        return true;
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        // A null tile throws here, where Minecraft ignores it, and a replaced tile is not
        // invalidated.
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) return entity;
        }
        return null;
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f) {
            if (entity != except && entity.func_174813_aQ().func_72326_a(box)) found.add(entity);
        }
        return found;
    }

    /** setWorldTime */
    public void func_72877_b(long time) { worldTime = time; }

    /** getWorldTime */
    public long func_72820_D() { return worldTime; }

    /** Forge: 0 at night, 1 at noon, from the sun's angle at this world time (no rain here). */
    public float getSunBrightnessFactor(float partialTicks) {
        float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float f1 = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        float angle = f + (f1 - f) / 3.0F;
        float light = 1.0F - ((float) Math.cos(angle * Math.PI * 2.0D) * 2.0F + 0.2F);
        return 1.0F - Math.max(0.0F, Math.min(1.0F, light));
    }

    /** getChunkFromChunkCoords */
    public Chunk func_72964_e(int x, int z) {
        // Each call builds a new Chunk here, where Minecraft returns the chunk already loaded.
        return new Chunk(this, x, z);
    }

    /** markBlockRangeForRenderUpdate: nothing is cached for rendering here */
    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {}

    public void func_175704_b(BlockPos from, BlockPos to) {}

    /** updateEntities: mounts before their passengers, then the ticking tiles */
    public void func_72939_s() {
        for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
            // Dead entities still tick here and are removed only after every entity has ticked;
            // Minecraft skips a dead one and removes it at once.
            if (entity.func_184187_bx() == null) {
                entity.func_70071_h_();
                updatePassengers(entity);
            }
        }
        for (int i = field_72996_f.size() - 1; i >= 0; i--) {
            if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (tile instanceof ITickable) ((ITickable) tile).func_73660_a();
        }
    }

    private void updatePassengers(Entity entity) {
        for (Entity passenger : new ArrayList<Entity>(entity.func_184188_bt())) {
            passenger.func_70098_U();
            updatePassengers(passenger);
        }
    }
}
