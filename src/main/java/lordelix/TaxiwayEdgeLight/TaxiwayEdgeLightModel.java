/*
 * The runway edge light model, with the taxiway mesh and a blue lamp texture.
 */
package lordelix.TaxiwayEdgeLight;

import lordelix.RunwayEdgeLight.RunwayEdgeLightModel;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TaxiwayEdgeLightModel extends RunwayEdgeLightModel {
    public TaxiwayEdgeLightModel() {
        super("taxiwayedgelight");
        // Set after super(), which only loads the mesh.
        textureLamp = textureBlue;
    }
}
