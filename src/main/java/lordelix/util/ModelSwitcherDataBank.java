/*
 * Caches meshes by resource location so that a location whose mesh is already stored is not read
 * again, and keeps a list of IUseWeightModel objects. switchModel tells every object in that list
 * to read its meshes again for the new setting. Both collections are static, so all callers share
 * them.
 */
package lordelix.util;

import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps every loaded mesh by its location, and every model that must follow the UseWeightModel
 * setting.
 */
public class ModelSwitcherDataBank {
    private static final Map<ResourceLocation, IModelCustom> models = new HashMap<ResourceLocation, IModelCustom>();
    private static final List<IUseWeightModel> modelClasses = new ArrayList<IUseWeightModel>();

    /**
     * Looks up the cache first and loads only on a miss. Because meshes stay in the map, switching
     * the setting back returns the same mesh objects.
     */
    public static IModelCustom loadModel(ResourceLocation location) {
        IModelCustom model = models.get(location);
        if (model == null) {
            model = AdvancedModelLoader.loadModel(location);
            models.put(location, model);
        }
        return model;
    }

    /**
     * Returns its argument, so it can wrap a constructor call in a field initializer. Adding the
     * same object twice makes it read its meshes twice on each switch.
     */
    public static <T extends IUseWeightModel> T registerModelClass(T model) {
        modelClasses.add(model);
        return model;
    }

    /**
     * Calls readModel on each registered model in the order they were added.
     */
    public static void switchModel(boolean UseWeightModel) {
        for (IUseWeightModel model : modelClasses) {
            model.readModel(UseWeightModel);
        }
    }
}
