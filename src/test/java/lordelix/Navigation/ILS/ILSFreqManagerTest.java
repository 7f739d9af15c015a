package lordelix.Navigation.ILS;

import static org.junit.Assert.*;

import lordelix.util.FrequencyList;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ILSFreqManagerTest {
    @Test
    public void guidesByTheLandingPointItPicks() {
        FrequencyList.ILSFreqID freq = new FrequencyList.ILSFreqID(7);
        // Both points are in range; the one at x 0 lies straight ahead, the one at x -1 slightly
        // off, and is the later of the two in the map.
        ILSFreqManager.setUseData(freq, new BlockPos(0, 64, 0), new ILSData(0, 64, 0, 0, ""), Side.CLIENT);
        ILSFreqManager.setUseData(freq, new BlockPos(-1, 64, 0), new ILSData(-1, 64, 0, 180, ""), Side.CLIENT);
        EntityPlayerSP player = new EntityPlayerSP(new WorldClient());
        player.func_70107_b(0.5, 74, -99.5);

        ILSUseDataSet data = ILSFreqManager.getActiveILS(player, freq);
        assertEquals(0, data.ilsAngDeg, 0);
        assertEquals(0, data.diffPosYaw, 1e-9);
        assertNull(ILSFreqManager.getActiveILS(player, new FrequencyList.ILSFreqID(8)));
    }
}
