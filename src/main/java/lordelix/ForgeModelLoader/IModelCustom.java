/*
 * Contract for drawing a loaded model whole or by named part.
 */
package lordelix.ForgeModelLoader;

public interface IModelCustom {
    void renderAll();

    void renderPart(String partName);
}
