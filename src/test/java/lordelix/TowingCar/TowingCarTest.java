/*
 * Drives the towing car end to end on the server world. The item puts a car on a block face and
 * the client player mounts it; movement input and mod key presses steer, brake, pick up, release
 * and open, and chat commands set the search range and wheel base. Crate is a bare entity for the
 * car to pick up and tow. Each test rides a new car at its own x, and clear stops input, dismounts
 * the server player, kills all other entities and ticks once, so the next test starts empty.
 */
package lordelix.TowingCar;

import static org.junit.Assert.*;

import java.nio.file.Files;

import lordelix.Config.APMKeyConfig;
import lordelix.util.InstanceList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class TowingCarTest {
    static Minecraft mc;

    /**
     * Crate only fills the three abstract hooks with empty bodies, so it carries and saves no data
     * of its own.
     */
    public static class Crate extends Entity {
        public Crate(World world) {
            super(world);
        }
        protected void func_70088_a() {}
        protected void func_70037_a(NBTTagCompound c) {}
        protected void func_70014_b(NBTTagCompound c) {}
    }

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("towingcar").toFile(), null);
        mc = Minecraft.func_71410_x();
    }

    @After
    public void clear() {
        // The two input fields that the tests set to 1 are reset here, so no car keeps driving.
        mc.field_71439_g.field_191988_bg = 0;
        mc.field_71439_g.field_70702_br = 0;
        StandInClient.serverPlayer.func_184210_p();
        // Every entity except the server player is set dead, and the tick below lets the world
        // remove them.
        for (Entity e : StandInClient.serverWorld.field_72996_f) {
            if (e != StandInClient.serverPlayer) e.func_70106_y();
        }
        StandInClient.tick();
    }

    // The player uses the item on the block at (x, 63, 0) and then uses the car it puts.
    static EntityTowingCar rideNewCar(int x) {
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(InstanceList.itemTowingCar));
        mc.field_71439_g.field_70177_z = 0;
        // The right click on the top face of block x, 63, 0 puts the car at x + 0.5, 64, 0.5, as
        // the first test checks.
        mc.field_71442_b.func_187099_a(mc.field_71439_g, mc.field_71441_e, new BlockPos(x, 63, 0), EnumFacing.UP, new Vec3d(x + 0.5, 64, 0.5), EnumHand.MAIN_HAND);
        EntityTowingCar car = null;
        // The last EntityTowingCar in the server list is taken; clear leaves none from earlier
        // tests.
        for (Entity e : StandInClient.serverWorld.field_72996_f) {
            if (e instanceof EntityTowingCar) car = (EntityTowingCar) e;
        }
        assertNotNull(car);
        // The tick comes first so the client world holds the car before the client looks it up by
        // entity id.
        StandInClient.tick();
        // The client world's entity with the server car's id is the one used.
        mc.field_71442_b.func_187097_a(mc.field_71439_g, mc.field_71441_e.func_73045_a(car.func_145782_y()), EnumHand.MAIN_HAND);
        StandInClient.tick();
        assertSame(car, StandInClient.serverPlayer.func_184187_bx());
        return car;
    }

    static Crate crate(double x, double z, float yaw) {
        Crate crate = new Crate(StandInClient.serverWorld);
        // Placed at y 64, level with the car.
        crate.func_70012_b(x, 64, z, yaw, 0);
        StandInClient.serverWorld.func_72838_d(crate);
        return crate;
    }

    static void press(String key) {
        // Presses the key that the mod's key config maps to the given name.
        StandInClient.pressKey(APMKeyConfig.getKeyidFromName(key));
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) StandInClient.tick();
    }

    @Test
    public void itemPutsCarWhichDrivesTurnsAndBrakes() {
        EntityTowingCar car = rideNewCar(0);
        assertEquals(0.5, car.field_70165_t, 1e-9);
        assertEquals(64, car.field_70163_u, 1e-9);
        mc.field_71439_g.field_191988_bg = 1;
        ticks(5);
        // Five ticks at full forward input move z by 0.3, 0.06 a tick, while x stays put at yaw 0.
        assertEquals(0.5 + 0.3, car.field_70161_v, 1e-6);
        assertEquals(0.5, car.field_70165_t, 1e-9);
        mc.field_71439_g.field_70702_br = 1;
        StandInClient.tick();
        // Strafe input 1 turns the car's yaw negative.
        assertTrue(car.field_70177_z < 0);
        mc.field_71439_g.field_70177_z = 90;
        // CameraReset sets the player's yaw back to the car's.
        press(APMKeyConfig.str_CameraReset);
        assertEquals(car.field_70177_z, mc.field_71439_g.field_70177_z, 1e-6);
        mc.field_71439_g.field_191988_bg = 0;
        mc.field_71439_g.field_70702_br = 0;
        // With input zero and the brake on, three ticks leave the car exactly where it was.
        press(APMKeyConfig.str_Brake);
        double x = car.field_70165_t, z = car.field_70161_v;
        ticks(3);
        assertEquals(x, car.field_70165_t, 1e-9);
        assertEquals(z, car.field_70161_v, 1e-9);
    }

    @Test
    public void pickUpTakesNearestWithinSearchRangeSetByCommand() {
        EntityTowingCar car = rideNewCar(40);
        // From the car at 40.5, 0.5 these crates lie 3 east, 4 west, and 1.6 along each axis.
        Crate crate = crate(43.5, 0.5, 0);
        Crate farther = crate(36.5, 0.5, 0);
        Crate corner = crate(42.1, 2.1, 0);
        StandInClient.chat("/TowingCar SearchRange 2");
        press(APMKeyConfig.str_pickUp);
        // Range 2 picks up nothing, not even the corner crate 1.6 away on each axis.
        StandInClient.tick();
        assertEquals(43.5, crate.field_70165_t, 1e-9);
        assertEquals(42.1, corner.field_70165_t, 1e-9);
        // The corner crate is removed so it cannot be the nearest once the range grows.
        corner.func_70106_y();
        StandInClient.tick();
        StandInClient.chat("/TowingCar SearchRange 5");
        press(APMKeyConfig.str_pickUp);
        StandInClient.tick();
        // The picked crate is held at the car's x, one block toward negative z.
        assertEquals(car.field_70165_t, crate.field_70165_t, 1e-9);
        assertEquals(car.field_70161_v - 1, crate.field_70161_v, 1e-9);
        // The crate 4 away stays; only the nearest one, 3 away, was taken.
        assertEquals(36.5, farther.field_70165_t, 1e-9);
    }

    // The towed crate's turn toward the car's heading over 10 ticks of driving, then a release.
    static float towAndRelease(int x, String wheelBase) {
        EntityTowingCar car = rideNewCar(x);
        // Yaw 90 sets the crate across the car, which faces 0, so its turn can be measured.
        Crate crate = crate(x + 1.5, 0.5, 90);
        StandInClient.chat("/TowingCar WheelBase " + wheelBase);
        press(APMKeyConfig.str_pickUp);
        mc.field_71439_g.field_191988_bg = 1;
        for (int i = 0; i < 10; i++) {
            StandInClient.tick();
            // Every tick the crate stays locked at the car's x and one block behind in z.
            assertEquals(car.field_70165_t, crate.field_70165_t, 1e-9);
            assertEquals(car.field_70161_v - 1, crate.field_70161_v, 1e-9);
        }
        // Positive when the crate's yaw came down from 90 toward the car's 0.
        float turned = 90 - crate.field_70177_z;
        press(APMKeyConfig.str_Release);
        double z = crate.field_70161_v, carZ = car.field_70161_v;
        // After the release the crate stays at its z, while the car, with forward input still on,
        // must gain more than 0.5 in z.
        ticks(3);
        assertEquals(z, crate.field_70161_v, 1e-9);
        assertTrue(car.field_70161_v > carZ + 0.5);
        return turned;
    }

    @Test
    public void towedEntityFollowsAndTurnsFasterWithShorterWheelBase() {
        float shortTurn = towAndRelease(80, "4");
        // clear is called by hand so the second car and crate start in an empty world; @After
        // still runs at the end.
        clear();
        float longTurn = towAndRelease(120, "16");
        assertTrue(longTurn > 0);
        // The turns must be in the inverse ratio of the wheel bases: 16 / 4 = 4.
        assertEquals(4.0, shortTurn / longTurn, 1e-3);
    }

    @Test
    public void keepsStateThroughSaveAndLoad() {
        EntityTowingCar car = rideNewCar(160);
        Crate crate = crate(161.5, 0.5, 0);
        press(APMKeyConfig.str_pickUp);
        // Open is pressed with a crate held, and the clamp state must come back after the save.
        press(APMKeyConfig.str_Open);
        mc.field_71439_g.field_191988_bg = 1;
        ticks(3);
        // The car is saved while moving, then dismounted and killed, so only the loaded copy
        // remains.
        NBTTagCompound tag = car.func_189511_e(new NBTTagCompound());
        StandInClient.serverPlayer.func_184210_p();
        car.func_70106_y();
        StandInClient.tick();
        EntityTowingCar loaded = new EntityTowingCar(StandInClient.serverWorld);
        // The tag fills a fresh car before it joins the world.
        loaded.func_70020_e(tag);
        StandInClient.serverWorld.func_72838_d(loaded);
        double z = loaded.field_70161_v;
        StandInClient.tick();
        assertTrue(loaded.isClampOpen());
        // With no rider, the loaded car still moves 0.06 in one tick, the step seen in the first
        // test.
        assertEquals(z + 0.06, loaded.field_70161_v, 1e-6);
        // The original crate, left in the world, is held by the loaded car one block behind in z.
        assertEquals(loaded.field_70161_v - 1, crate.field_70161_v, 1e-9);
    }
}
