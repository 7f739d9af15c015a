/*
 * Checks that an ILS centre registered while on the server name "Main" is kept under that name.
 * The centre must not appear when a different name is loaded, and must come back when the world
 * for "Main" loads again.
 */
package lordelix.APMDataManager;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.Files;

import lordelix.Navigation.ILS.ILSManager;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.StandInClient;

import org.junit.Test;

public class XMLManagerTest {
    @Test
    public void centresAreKeptPerServerName() throws Exception {
        StandInClient.start(Files.createTempDirectory("xml").toFile(), "Main");
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g.func_70107_b(10.7, 64.3, -3.2);
        StandInClient.chat("/ILS RegisterThisPos RW09");
        StandInClient.stop();
        // Clearing the in-memory list makes every later check depend on what is read back from
        // storage.
        ILSManager.centerList.clear();

        // Loading under another name must find nothing.
        XMLManager.LoadILSData("Other_");
        assertTrue(ILSManager.centerList.isEmpty());
        // the second start: the client world loads again on server "Main"
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.field_71441_e));
        StandInClient.chat("/ILS SetPos 1 2 3 4");
        // The reply expected here shows the position as 10.5, 64.0, -3.0, not the raw 10.7, 64.3,
        // -3.2 given before registering.
        assertEquals(asList("ILS set Pos [10.5, 64.0, -3.0 : -180.0]"), StandInClient.chat("/ILS SetPos RW09"));
    }
}
