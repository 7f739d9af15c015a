package lordelix.ForgeModelLoader.obj;

import lordelix.ForgeModelLoader.tesselator.Tessellator1710;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class GroupObject {
    public String name;
    public ArrayList<Face> faces = new ArrayList<Face>();

    public GroupObject(String name) {
        this.name = name;
    }

    /**
     * Draws the group as one triangle batch of its own.
     */
    public void render() {
        if (!faces.isEmpty()) {
            Tessellator1710 tessellator = Tessellator1710.instance;
            tessellator.startDrawing(GL11.GL_TRIANGLES);
            render(tessellator);
            tessellator.draw();
        }
    }

    /**
     * Adds the faces to a batch the caller has started and will draw.
     */
    public void render(Tessellator1710 tessellator) {
        for (Face face : faces) {
            face.addFaceForRender(tessellator);
        }
    }
}
