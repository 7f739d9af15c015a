/*
 * Loads the obstacle light OBJ, in its heavy or light variant according to config, and keeps its
 * "Body" and "Light" groups. The body and the unlit lamp are compiled once into display lists,
 * whose IDs live in DisplayListIDs and are shared by all tiles. At night the lit lamp is drawn
 * each frame through the tessellator, with the tile's blink brightness and an emissive material,
 * and it is enlarged when the player is far away. readModel repeats the group lookup when the
 * weight-model setting changes.
 */
package lordelix.ObstacleLight;

import lordelix.Config.APMConfig;
import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.ForgeModelLoader.obj.GroupObject;
import lordelix.ForgeModelLoader.obj.WavefrontObject;
import lordelix.ForgeModelLoader.tesselator.Tessellator1710;
import lordelix.util.DisplayListIDs;
import lordelix.util.IUseWeightModel;
import lordelix.util.ModelSwitcherDataBank;

import java.nio.FloatBuffer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ObstacleLightModel extends ModelBase implements IUseWeightModel {

    protected final ResourceLocation textureRed;
    /**
     * These stay null until a group with that exact name is found; if several share a name, the
     * last one wins.
     */
    protected GroupObject modelBody = null;
    protected GroupObject modelLight = null;

    public ObstacleLightModel() {
        super();
        IModelCustom useModel;
        if (APMConfig.UseWeightModel) {
            useModel = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/obstaclelight.obj"));
        } else {
            useModel = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/lightobstaclelight.obj"));
        }
        // loadModel must return a WavefrontObject, or this cast throws ClassCastException.
        for (GroupObject groupObject : ((WavefrontObject) useModel).groupObjects) {
            if (groupObject.name.equals("Body")) this.modelBody = groupObject;
            else if (groupObject.name.equals("Light")) this.modelLight = groupObject;
        }
        this.textureRed = new ResourceLocation("lordelix", "red.png");
    }

    @Override
    public void readModel(boolean UseWeightModel) {
        IModelCustom useModel;
        if (UseWeightModel) {
            useModel = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/obstaclelight.obj"));
        } else {
            useModel = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "models/lightobstaclelight.obj"));
        }
        for (GroupObject groupObject : ((WavefrontObject) useModel).groupObjects) {
            if (groupObject.name.equals("Body")) this.modelBody = groupObject;
            else if (groupObject.name.equals("Light")) this.modelLight = groupObject;
        }
    }

    private static FloatBuffer toFloatBuffer(float[] values) {
        // Capacity is 4 (one RGBA colour), so more than four values would overflow; flip lets GL
        // read from the start.
        FloatBuffer floats = BufferUtils.createFloatBuffer(4).put(values);
        floats.flip();
        return floats;
    }

    public void render(TileObstacleLight tile, double x, double y, double z) {
        if (tile == null) return;
        GL11.glPushMatrix();
        // The half-block offsets on x and z centre the model in its block; y stays at the block
        // floor.
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);

        //描画
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureRed);
        // A value of -1 means the list is not built yet, so the first render compiles it and later
        // frames only replay it.
        if (DisplayListIDs.ObstacleBody == -1) {
            DisplayListIDs.ObstacleBody = GL11.glGenLists(1);
            GL11.glNewList(DisplayListIDs.ObstacleBody, GL11.GL_COMPILE);
            this.modelBody.render();
            GL11.glEndList();
        }
        GL11.glCallList(DisplayListIDs.ObstacleBody);

        // Raises the origin to where the lamp sits on the body.
        GL11.glTranslated(0, 0.19D, 0);

        final EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
        // Distance from the player to the block's horizontal centre, used below to enlarge the
        // lamp.
        double dx = tile.func_174877_v().func_177958_n() - player.field_70165_t + 0.5;
        double dy = tile.func_174877_v().func_177956_o() - player.field_70163_u;
        double dz = tile.func_174877_v().func_177952_p() - player.field_70161_v + 0.5;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double invDist = (1 / dist);

        //ライト
        float worldLight = tile.func_145831_w().getSunBrightnessFactor(1);
        // Night uses the same sun-brightness threshold (0.5) as the tile's tick, so the lamp is
        // lit exactly while the tile computes a blink level.
        if (worldLight < 0.5) {
            if (dist > 10) {
                // Beyond 10 blocks the lamp grows linearly; for example, at 35 blocks the scale is
                // 1 + 25/25 = 2.
                dist = 1 + (dist - 10) / 25;
                GL11.glScaled(dist, dist, dist);
                this.renderHeadLightON(tile.getLight());
                GL11.glScaled(invDist, invDist, invDist);
            } else {
                this.renderHeadLightON(tile.getLight());
            }
        } else {
            // By day the unlit lamp is drawn from its own cached display list, with no emission
            // set.
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureRed);
            if (DisplayListIDs.ObstacleLightOFF == -1) {
                DisplayListIDs.ObstacleLightOFF = GL11.glGenLists(1);
                GL11.glNewList(DisplayListIDs.ObstacleLightOFF, GL11.GL_COMPILE);
                this.modelLight.render();
                GL11.glEndList();
            }
            GL11.glCallList(DisplayListIDs.ObstacleLightOFF);
        }

        GL11.glTranslated(0, -0.1834D, 0);
        // Emission stays in GL state after renderHeadLightON, so it is cleared to black here,
        // before other geometry is drawn.
        GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{0, 0, 0, 1}));
        GL11.glPopMatrix();
    }

    private void renderHeadLightON(int light) {
        // Full white emission makes the lamp glow whatever the scene lighting.
        GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{1, 1, 1, 1}));
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureRed);
        this.render(light, this.modelLight);
    }

    /**
     * Drawn fresh every frame, not from a display list, because the brightness comes from the
     * tile's blink level (0 to 240) and changes from tick to tick.
     */
    public void render(int light, GroupObject obj) {
        Tessellator1710 tessellator = Tessellator1710.instance;
        tessellator.startDrawing(GL11.GL_TRIANGLES);
        tessellator.setBrightness(light);
        tessellator.setColorOpaque_F(1, 1, 1);
        obj.render(tessellator);
        tessellator.draw();
    }
}
