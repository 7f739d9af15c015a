/*
 * One u,v pair from a vt line, with v already flipped.
 */
package lordelix.ForgeModelLoader.obj;

public class TextureCoordinate {
    public float u, v;

    public TextureCoordinate(float u, float v) {
        this.u = u;
        this.v = v;
    }
}
