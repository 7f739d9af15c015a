package lordelix.ForgeModelLoader;

import lordelix.ForgeModelLoader.obj.WavefrontObject;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {

    /**
     * Reads a Wavefront OBJ from the game's resources. A missing or broken file throws, naming it.
     */
    public static IModelCustom loadModel(ResourceLocation resource) {
        try (InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b()) {
            return new WavefrontObject(resource.toString(), in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot load model " + resource + ": " + e, e);
        }
    }
}
