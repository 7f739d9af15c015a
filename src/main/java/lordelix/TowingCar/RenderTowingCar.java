/*
 * Client renderer for the towing car. It loads the OBJ mesh once, at construction. Each frame it
 * moves to the entity's render offset, turns by its yaw, binds the texture, and draws the Body
 * part plus one clamp part chosen by isClampOpen. Push and pop keep these transforms from reaching
 * anything drawn afterward.
 */
package lordelix.TowingCar;

import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the car's mesh turned to its heading, with the clamp part open or closed.
 */
@SideOnly(Side.CLIENT)
public class RenderTowingCar extends Render<EntityTowingCar> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("lordelix", "towingcar.png");
    private final IModelCustom model;

    public RenderTowingCar() {
        super(Minecraft.func_71410_x().func_175598_ae());
        this.model = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/towingcar.obj"));
    }

    @Override
    public void func_76986_a(EntityTowingCar entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        // The mesh faces +Z, which is where yaw 0 heads.
        GL11.glRotatef(-entityYaw, 0.0F, 1.0F, 0.0F);
        // Binds through func_110775_a, so the texture is set in one place.
        this.func_110776_a(this.func_110775_a(entity));
        this.model.renderPart("Body");
        // The same entity draws one of the two clamp parts each frame, following the server's
        // clamp state as the client holds it.
        this.model.renderPart(entity.isClampOpen() ? "ClampOpen" : "ClampClose");
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTowingCar entity) {
        return TEXTURE;
    }
}
