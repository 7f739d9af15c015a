/*
 * Drives the ILS client command through chat, with the player placed and turned by at, and checks
 * each reply line. The tests cover registering and recalling a named position, setting the current
 * position, deleting names and tab completion. The client is started once with "Main", and all
 * tests share the one player and every name registered so far.
 */
package lordelix.Navigation.ILS;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommandILSCliTest {
    static EntityPlayerSP p;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("cmd").toFile(), "Main");
        p = Minecraft.func_71410_x().field_71439_g;
    }

    static void at(double x, double y, double z, float yaw) {
        p.func_70107_b(x, y, z);
        p.field_70177_z = yaw;
    }

    @Test
    public void registeredPosIsSetBack() {
        // Traced: 10.7 gives 10.5, 64.3 gives 64.0, -3.2 gives -3.0; yaw 100 reversed is 280,
        // nearest multiple of 45 is 270, reported as -90.0.
        at(10.7, 64.3, -3.2, 100);
        assertEquals(asList("Register this pos : RW09"), StandInClient.chat("/ILS RegisterThisPos RW09"));
        at(50, 70, 50, 0);
        // A SetPos with explicit numbers moves the ILS position away first, so the next reply can
        // only come from the stored RW09 entry.
        StandInClient.chat("/ILS SetPos 1 2 3 4");
        // snapped toward zero to 0.5, and the yaw reversed then snapped to 45
        assertEquals(asList("ILS set Pos [10.5, 64.0, -3.0 : -90.0]"), StandInClient.chat("/ILS SetPos RW09"));
    }

    @Test
    public void setNowPosSnapsWithoutReversing() {
        at(-10.3, 64.99, 7.75, 337.6f);
        // Traced: -10.3 to -10.0, 64.99 to 64.5, 7.75 to 7.5; yaw 337.6 is nearest 360 and is
        // reported as 0.0.
        assertEquals(asList("ILS set Pos [-10.0, 64.5, 7.5 : 0.0]"), StandInClient.chat("/ILS SetNowPos"));
    }

    @Test
    public void deletePosRemovesOnlyRegisteredNames() {
        StandInClient.chat("/ILS RegisterThisPos RW27");
        assertEquals(asList("Delete pos : RW27"), StandInClient.chat("/ILS DeletePos RW27"));
        // A second delete of the same name fails, as does a name never registered.
        assertEquals(asList("Not Delete pos."), StandInClient.chat("/ILS DeletePos RW27"));
        assertEquals(asList("Not Delete pos."), StandInClient.chat("/ILS DeletePos nothing"));
    }

    @Test
    public void tabCompletionOffersRegisteredNames() {
        StandInClient.chat("/ILS RegisterThisPos A1");
        StandInClient.chat("/ILS RegisterThisPos B2");
        assertTrue(ClientCommandHandler.instance.func_180524_a(p, "ILS SetPos ", null).containsAll(asList("A1", "B2")));
        // The typed prefix matches without regard to case: "b" offers B2 but not A1.
        assertEquals(asList("B2"), ClientCommandHandler.instance.func_180524_a(p, "ILS DeletePos b", null));
    }
}
