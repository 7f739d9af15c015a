/*
 * Client-only runway edge light model built from "overrunareaedgelight", with red as its lamp
 * texture.
 */
package lordelix.OverrunAreaEdgeLight;

import lordelix.RunwayEdgeLight.RunwayEdgeLightModel;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class OverrunAreaEdgeLightModel extends RunwayEdgeLightModel {
    public OverrunAreaEdgeLightModel() {
        super("overrunareaedgelight");
        textureLamp = textureRed;
    }
}
