package net.minecraft.world;

import java.io.File;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class WorldServer extends World {
    public final File worldDirectory;

    public WorldServer(File worldDirectory) {
        super(false);
        this.worldDirectory = worldDirectory;
    }

    /** The client sees each block change of the server, as Minecraft sends it. */
    @Override
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        boolean changed = super.func_180501_a(pos, state, flags);
        if (changed) StandInClient.mirrorBlock(pos, func_180495_p(pos));
        return changed;
    }
}
