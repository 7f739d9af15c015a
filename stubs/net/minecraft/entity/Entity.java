package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class Entity implements ICommandSender {
    private static int nextEntityID;

    private int entityId = nextEntityID++;
    protected UUID field_96093_i = UUID.randomUUID();
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    /** entityInit */
    protected abstract void func_70088_a();

    /** readEntityFromNBT */
    protected abstract void func_70037_a(NBTTagCompound compound);

    /** writeEntityToNBT */
    protected abstract void func_70014_b(NBTTagCompound compound);

    /** onUpdate */
    public void func_70071_h_() {}

    /** getEntityId */
    public int func_145782_y() { return entityId; }

    /** setEntityId */
    public void func_145769_d(int id) { entityId = id; }

    /** getUniqueID */
    public UUID func_110124_au() { return field_96093_i; }

    public String func_70005_c_() {
        // Unlike Minecraft, a custom name is not preferred, and an unregistered class gets no
        // generic-name fallback.
        return I18n.func_74838_a("entity." + EntityList.func_75621_b(this) + ".name");
    }

    @Override
    public void func_145747_a(ITextComponent component) {}

    /** setSize */
    protected void func_70105_a(float width, float height) {
        // Minecraft keeps the box's lower corner on resize; this stub recentres the box on the
        // position.
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    /** move: a plain translation, the stand-in has no collisions */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    /** getDistance */
    public float func_70032_d(Entity entity) {
        double dx = field_70165_t - entity.field_70165_t, dy = field_70163_u - entity.field_70163_u, dz = field_70161_v - entity.field_70161_v;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** setDead */
    public void func_70106_y() { field_70128_L = true; }

    /** canBeCollidedWith */
    public boolean func_70067_L() { return false; }

    /** processInitialInteract */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    /** startRiding */
    public boolean func_184220_m(Entity entity) {
        // Always succeeds, unlike Minecraft, which refuses a mount that can't carry this entity or
        // that rides this entity.
        func_184210_p();
        ridingEntity = entity;
        entity.riddenByEntities.add(this);
        return true;
    }

    /** dismountRidingEntity */
    public void func_184210_p() {
        if (ridingEntity != null) {
            ridingEntity.riddenByEntities.remove(this);
            ridingEntity = null;
        }
    }

    public Entity func_184187_bx() { return ridingEntity; }

    /** getPassengers */
    public List<Entity> func_184188_bt() { return riddenByEntities; }

    /** getControllingPassenger */
    public Entity func_184179_bs() { return null; }

    /** updatePassenger */
    public void func_184232_k(Entity passenger) {
        passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }

    /** getMountedYOffset */
    public double func_70042_X() { return field_70131_O * 0.75D; }

    /** getYOffset */
    public double func_70033_W() { return 0.0D; }

    /** updateRidden */
    public void func_70098_U() {
        // Minecraft first dismounts from a dead mount instead of updating; this stub keeps riding
        // it.
        field_70159_w = field_70181_x = field_70179_y = 0;
        func_70071_h_();
        if (ridingEntity != null) ridingEntity.func_184232_k(this);
    }

    /** writeToNBT */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Minecraft saves position, motion and rotation as lists under Pos, Motion and Rotation,
        // plus the UUID; this stub's keys differ.
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74757_a("OnGround", field_70122_E);
        func_70014_b(compound);
        return compound;
    }

    /** readFromNBT */
    public void func_70020_e(NBTTagCompound compound) {
        field_70159_w = compound.func_74769_h("MotionX");
        field_70181_x = compound.func_74769_h("MotionY");
        field_70179_y = compound.func_74769_h("MotionZ");
        field_70177_z = compound.func_74760_g("Yaw");
        field_70125_A = compound.func_74760_g("Pitch");
        field_70122_E = compound.func_74767_n("OnGround");
        func_70107_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        func_70037_a(compound);
    }
}
