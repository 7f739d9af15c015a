package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public abstract class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public String func_70005_c_() {
        return "Player";
    }

    @Override
    public double func_70033_W() {
        return -0.35D;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        StandInClient.message(component.func_150260_c());
    }

    /** closeScreen */
    public void func_71053_j() {}

    /** Forge: on the client the mod's client screen opens; on the server its container, and the client screen with it. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!world.field_72995_K && NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z) == null) return;
        Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, mc.field_71439_g, modGuiId, mc.field_71441_e, x, y, z);
        if (gui instanceof GuiScreen) mc.func_147108_a((GuiScreen) gui);
    }
}
