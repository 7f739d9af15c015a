package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class WorldClient extends World {
    private final Random rand = new Random();

    public WorldClient() {
        super(true);
    }

    /** doVoidFogParticles: Minecraft gives blocks around the player their random display tick here; the stand-in gives it to every block. */
    public void func_73029_E(int x, int y, int z) {
        for (Map.Entry<BlockPos, IBlockState> entry : new HashMap<BlockPos, IBlockState>(states).entrySet()) {
            entry.getValue().func_177230_c().func_180655_c(entry.getValue(), this, entry.getKey(), rand);
        }
    }
}
