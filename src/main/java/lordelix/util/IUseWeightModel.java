package lordelix.util;

/**
 * A model that has a heavy and a light mesh; readModel loads the one the setting asks for.
 */
public interface IUseWeightModel {
    void readModel(boolean UseWeightModel);
}
