/*
 * Drivable tug. Each server tick it turns the driver's forward and strafe input into speed and
 * yaw, moves itself, then puts the towed entity at a clamp point behind it and turns that entity a
 * little toward the car's heading. Clients return early and do none of this. doAction is the way
 * in for key actions. A towed link is saved as a UUID and found again by scanning the world's
 * entity list on later ticks.
 */
package lordelix.TowingCar;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A towing car. Its rider's movement keys drive it; the key actions (doAction) pick up, release,
 * open and close the clamp and brake. The towed entity is held under the clamp behind the car.
 */
public class EntityTowingCar extends Entity {
    /**
     * Codes for doAction. Any other value changes nothing.
     */
    public static final int PICK_UP = 0;
    public static final int RELEASE = 1;
    public static final int OPEN = 2;
    public static final int CLOSE = 3;
    public static final int BRAKE = 4;

    /**
     * Speed gained each tick at full forward input; from rest, 20 ticks of full input reach
     * MAX_SPEED.
     */
    private static final double ACCELERATION = 0.02D;
    private static final double MAX_SPEED = 0.4D;
    // Degrees of yaw a tick for full steering at one block a tick.
    private static final double STEERING = 10.0D;
    // The clamp is this far behind the car's centre.
    private static final double CLAMP_OFFSET = 1.0D;

    /**
     * Signed blocks a tick along the heading, where negative is reverse. It is kept within plus or
     * minus MAX_SPEED.
     */
    private double speed;
    private boolean clampOpen;
    /**
     * Null when nothing is towed.
     */
    private Entity towed;
    // The towed entity read from a save, until it is found in the world.
    private UUID towedID;

    public EntityTowingCar(World world) {
        super(world);
        this.func_70105_a(1.5F, 0.6F);
    }

    @Override
    protected void func_70088_a() {
    }

    /**
     * Collidable until dead, so players can hit and click it.
     */
    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public Entity func_184179_bs() {
        // The first passenger is the driver; with no passengers there is none.
        List<Entity> passengers = this.func_184188_bt();
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // Mounting happens only on the server and only when the car is empty, so it holds at most
        // one rider this way. Both sides return true to mark the click as used.
        if (!this.field_70170_p.field_72995_K && this.func_184188_bt().isEmpty()) {
            player.func_184220_m(this);
        }
        return true;
    }

    public boolean isClampOpen() {
        return this.clampOpen;
    }

    public void doAction(int action) {
        switch (action) {
            case PICK_UP:
                pickUp();
                break;
            case RELEASE:
                // Both the live entity and the saved id are cleared, so a pending reload cannot
                // attach it again.
                this.towed = null;
                this.towedID = null;
                break;
            case OPEN:
                this.clampOpen = true;
                break;
            case CLOSE:
                this.clampOpen = false;
                break;
            case BRAKE:
                this.speed = 0.0D;
                break;
        }
    }

    /**
     * Tows the nearest entity within SearchRange and skips the car's own riders. With nothing in
     * range, any current tow is kept.
     */
    private void pickUp() {
        double range = TowingCarSetting.SearchRange;
        AxisAlignedBB box = new AxisAlignedBB(this.field_70165_t - range, this.field_70163_u - range, this.field_70161_v - range,
                this.field_70165_t + range, this.field_70163_u + range, this.field_70161_v + range);
        Entity nearest = null;
        // Starting at range leaves out the box's corners: with range 5, an entity at offset (4, 4,
        // 0) is 5.66 away and is skipped. Because the test is <=, a tie goes to the later entity
        // in the list.
        double nearestDistance = range;
        for (Entity entity : this.field_70170_p.func_72839_b(this, box)) {
            double distance = this.func_70032_d(entity);
            if (distance <= nearestDistance && !this.func_184188_bt().contains(entity)) {
                nearest = entity;
                nearestDistance = distance;
            }
        }
        if (nearest != null) {
            this.towed = nearest;
            // Clears any pending saved id so the scan in the tick cannot replace this pick.
            this.towedID = null;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Speed, steering, movement and towing run only on the server.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        Entity driver = this.func_184179_bs();
        if (driver instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) driver;
            // Forward input times ACCELERATION is added, then clamped. At 0.39 with forward held
            // the sum is 0.41, and it is kept at 0.4.
            this.speed = Math.max(-MAX_SPEED, Math.min(MAX_SPEED, this.speed + living.field_191988_bg * ACCELERATION));
            // Left steering (positive strafe) turns the heading left going forward, right in reverse.
            this.field_70177_z -= (float) (living.field_70702_br * this.speed * STEERING);
        }
        // Yaw 0 moves along +Z. Yaw 90 moves along -X, since -sin gives -1 and cos gives 0.
        double yaw = Math.toRadians(this.field_70177_z);
        // This runs every tick, even with no driver, so the car keeps rolling at its last speed
        // until BRAKE or more input changes it.
        this.func_70091_d(MoverType.SELF, -Math.sin(yaw) * this.speed, 0.0D, Math.cos(yaw) * this.speed);

        // Scans every entity in the world's list each tick until one matches the saved UUID.
        if (this.towedID != null) {
            for (Entity entity : this.field_70170_p.field_72996_f) {
                if (this.towedID.equals(entity.func_110124_au())) {
                    this.towed = entity;
                    this.towedID = null;
                    break;
                }
            }
        }
        if (this.towed != null) {
            // Once the towed entity is marked dead, the link is dropped.
            if (this.towed.field_70128_L) {
                this.towed = null;
            } else {
                tow(yaw);
            }
        }
    }

    /**
     * Only x and z follow the car; the towed entity keeps its own y.
     */
    private void tow(double yaw) {
        this.towed.func_70107_b(this.field_70165_t + Math.sin(yaw) * CLAMP_OFFSET, this.towed.field_70163_u, this.field_70161_v - Math.cos(yaw) * CLAMP_OFFSET);
        // Bicycle relation: the towed entity turns toward the car's heading at speed / WheelBase radians a tick.
        float step = (float) Math.toDegrees(Math.abs(this.speed) / TowingCarSetting.WheelBase);
        // The difference is wrapped into plus or minus 180 so the turn goes the short way: car 10
        // and towed 350 gives 20, not -340.
        float diff = (float) MathHelper.func_76138_g(this.field_70177_z - this.towed.field_70177_z);
        this.towed.field_70177_z += Math.max(-step, Math.min(step, diff));
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        this.speed = compound.func_74769_h("Speed");
        this.clampOpen = compound.func_74767_n("ClampOpen");
        if (compound.func_186855_b("Towed")) {
            this.towedID = compound.func_186857_a("Towed");
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74780_a("Speed", this.speed);
        compound.func_74757_a("ClampOpen", this.clampOpen);
        // Saves the live entity's id, or an id loaded but not yet found, so saving before the
        // entity is found keeps the link.
        if (this.towed != null) {
            compound.func_186854_a("Towed", this.towed.func_110124_au());
        } else if (this.towedID != null) {
            compound.func_186854_a("Towed", this.towedID);
        }
    }
}
