/*
 * Places a runway number block, opens its screen with a right click, types 2 and 7, and clicks
 * buttons 1 and 10 from LandingPointTest.button. It then checks that the screen closed and that
 * the client and server tiles both hold 27 as angNum, its ten and one digits, and side "L".
 * Reloading the chunk on the client checks that the number and side also arrive with the chunk.
 */
package lordelix.RunwayNumber;

import static lordelix.LandingPoint.LandingPointTest.button;
import static org.junit.Assert.*;

import java.nio.file.Files;

import lordelix.Normal.BlockNormalTest;
import lordelix.util.InstanceList;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class BlockRunwayNumberTest {
    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("number").toFile(), null);
    }

    @Test
    public void typedNumberAndSideReachBothTiles() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        BlockPos pos = new BlockPos(2, 64, -3);
        BlockNormalTest.place(InstanceList.blockRunwayNumber, pos, 0);
        // A second use, on the block just placed, must open the number screen.
        BlockNormalTest.use(pos);
        assertTrue(mc.field_71462_r instanceof RunwayNumberGui);
        StandInClient.typeKey('2', Keyboard.KEY_2);
        StandInClient.typeKey('7', Keyboard.KEY_7);
        StandInClient.click(button(1));
        // No screen may be open afterwards, so button 10 closes it.
        StandInClient.click(button(10));
        assertNull(mc.field_71462_r);

        TileRunwayNumber client = (TileRunwayNumber) mc.field_71441_e.func_175625_s(pos);
        TileRunwayNumber server = (TileRunwayNumber) StandInClient.serverWorld.func_175625_s(pos);
        for (TileRunwayNumber tile : new TileRunwayNumber[]{client, server}) {
            // 27 must be split into ten 2 and one 7 on both sides.
            assertEquals(27, tile.angNum);
            assertEquals(2, tile.ten);
            assertEquals(7, tile.one);
        }
        assertEquals("L", client.side);
        assertEquals("L", server.side);

        // a client that loads the chunk again, as on joining the world, gets the number and side
        StandInClient.loadChunk(0, -1);
        client = (TileRunwayNumber) mc.field_71441_e.func_175625_s(pos);
        assertEquals(27, client.angNum);
        assertEquals("L", client.side);
    }
}
