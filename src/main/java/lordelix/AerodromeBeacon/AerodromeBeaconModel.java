/*
 * Draws the aerodrome beacon: a gray body, then a head whose two lenses (blue, and white turned 90
 * degrees) spin by the tile's light angle. Each piece of geometry is compiled once into a GL
 * display list whose ID lives in a static field of DisplayListIDs, where -1 means not yet
 * compiled, so all instances share the lists. When sun brightness is below 0.5 the lenses glow
 * through white emission and grow with the player's distance beyond 10 blocks; otherwise the unlit
 * list is drawn. Emission is reset to black before the matrix is popped.
 */
package lordelix.AerodromeBeacon;

import lordelix.ForgeModelLoader.IModelCustom;
import lordelix.ForgeModelLoader.obj.GroupObject;
import lordelix.ForgeModelLoader.obj.WavefrontObject;
import lordelix.ForgeModelLoader.tesselator.Tessellator1710;
import lordelix.util.DisplayListIDs;
import lordelix.util.ModelSwitcherDataBank;

import java.nio.FloatBuffer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class AerodromeBeaconModel extends ModelBase {

    protected final ResourceLocation textureGray;
    protected final ResourceLocation textureBlue;
    protected final ResourceLocation textureWhite;

    protected final IModelCustom modelBody;
    protected final IModelCustom modelHead;
    protected final IModelCustom modelLight;


    public AerodromeBeaconModel() {

        this.modelBody = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "aerodromebeaconlightbody.obj"));
        this.modelHead = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "aerodromebeaconlighthead.obj"));
        this.modelLight = ModelSwitcherDataBank.loadModel(new ResourceLocation("lordelix", "aerodromebeaconlghtlenz.obj"));

        this.textureGray = new ResourceLocation("lordelix", "gray.png");
        this.textureBlue = new ResourceLocation("lordelix", "blew.png");
        this.textureWhite = new ResourceLocation("lordelix", "white.png");
    }

    /**
     * The buffer holds four floats, so more than four values throws BufferOverflowException; flip
     * rewinds it so glMaterial reads from index 0.
     */
    private static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer floats = BufferUtils.createFloatBuffer(4).put(values);
        floats.flip();
        return floats;
    }

    public void render(TileAerodromeBeacon tile, double x, double y, double z) {
        if (tile != null) {
            GL11.glPushMatrix();
            // Moves to the centre of the block's footprint, at its base.
            GL11.glTranslated(x + 0.5, y, z + 0.5);

            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureGray);
            // The compiled list records an 8.5 upward translation after the body, so each call
            // also lifts the matrix to head height; the translate by -8.5 near the end undoes it.
            if (DisplayListIDs.AerodromeBody == -1) {
                DisplayListIDs.AerodromeBody = GL11.glGenLists(1);
                GL11.glNewList(DisplayListIDs.AerodromeBody, GL11.GL_COMPILE);
                modelBody.renderAll();
                GL11.glTranslated(0, 8.5, 0);
                GL11.glEndList();
            }
            GL11.glCallList(DisplayListIDs.AerodromeBody);

            // Turns the head about the vertical axis by the tile's angle in degrees.
            GL11.glRotated(tile.getLightAng(), 0, 1, 0);

            EntityPlayer player = FMLClientHandler.instance().getClientPlayerEntity();
            // Measured from the player to the block's centre column; y uses the block's base.
            double dx = tile.func_174877_v().func_177958_n() - player.field_70165_t + 0.5;
            double dy = tile.func_174877_v().func_177956_o() - player.field_70163_u;
            double dz = tile.func_174877_v().func_177952_p() - player.field_70161_v + 0.5;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double invDist = 1 / dist;

            float worldLight = tile.func_145831_w().getSunBrightnessFactor(1.0f);
            if (worldLight < 0.5) {
                if (dist > 10) {
                    // Beyond 10 blocks the lenses grow by one unit per 60 blocks, so at a distance
                    // of 70 the scale is 1 + 60/60 = 2.
                    dist = 1 + (dist - 10) / 60;
                    GL11.glScaled(dist, dist, dist);
                    renderHeadLightON();
                    GL11.glScaled(invDist, invDist, invDist);
                } else renderHeadLightON();
            } else {
                // The unlit list holds the head, the blue lens, a 90 degree turn, then the white
                // lens; the turn is recorded in the list, so the matrix stays turned after each
                // call.
                if (DisplayListIDs.AerodromeLightOFF == -1) {
                    DisplayListIDs.AerodromeLightOFF = GL11.glGenLists(1);
                    GL11.glNewList(DisplayListIDs.AerodromeLightOFF, GL11.GL_COMPILE);

                    modelHead.renderAll();

                    FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureBlue);
                    modelLight.renderAll();
                    GL11.glRotated(90, 0, 1, 0);

                    FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureWhite);
                    modelLight.renderAll();
                    GL11.glEndList();
                }
                GL11.glCallList(DisplayListIDs.AerodromeLightOFF);
                // The list leaves white bound; telling the texture manager keeps its later binds.
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureWhite);
            }

            // Cancels the 8.5 lift recorded in the body list.
            GL11.glTranslated(0, -8.5, 0);
            // Resets emission to black so drawing after the lit path does not stay self-lit.
            GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{0.0F, 0.0F, 0.0F, 1.0F}));

            GL11.glPopMatrix();

        }
    }

    /**
     * The head is drawn before emission is set, so only the lenses glow; the head is drawn
     * directly each call rather than from a list.
     */
    private void renderHeadLightON() {

        modelHead.renderAll();

        GL11.glMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_EMISSION, toFloatBuffer(new float[]{1.0F, 1.0F, 1.0F, 1.0F}));

        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureBlue);
        // The lit lens list is compiled with brightness 240 and no texture bind inside it, so the
        // same list serves both the blue and the white pass.
        if (DisplayListIDs.AerodromeLightON == -1) {
            DisplayListIDs.AerodromeLightON = GL11.glGenLists(1);
            GL11.glNewList(DisplayListIDs.AerodromeLightON, GL11.GL_COMPILE);
            render(240, modelLight);
            GL11.glEndList();
        }
        GL11.glCallList(DisplayListIDs.AerodromeLightON);
        GL11.glRotated(90, 0, 1, 0);

        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(this.textureWhite);
        GL11.glCallList(DisplayListIDs.AerodromeLightON);
        // Undoes the 90 degree turn so the caller's matrix matches what it was after the head was
        // drawn.
        GL11.glRotated(-90, 0, 1, 0);
    }


    /**
     * Wavefront models are drawn in one triangle batch with the given brightness and white
     * colour. Other models use renderAll and ignore light.
     */
    public void render(int light, IModelCustom obj) {
        if (obj instanceof WavefrontObject) {
            Tessellator1710 tessellator = Tessellator1710.instance;
            tessellator.startDrawing(GL11.GL_TRIANGLES);
            tessellator.setBrightness(light);
            tessellator.setColorOpaque_F(1.0F, 1.0F, 1.0F);
            // Every group adds triangles to the same batch, which draw sends once.
            for (GroupObject groupObject : ((WavefrontObject) obj).groupObjects) {
                groupObject.render(tessellator);
            }
            tessellator.draw();
        } else obj.renderAll();
    }
}
