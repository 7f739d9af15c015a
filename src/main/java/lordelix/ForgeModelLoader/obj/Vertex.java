/*
 * Three floats used for both positions and normals.
 */
package lordelix.ForgeModelLoader.obj;

public class Vertex {
    public float x, y, z;

    public Vertex(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
