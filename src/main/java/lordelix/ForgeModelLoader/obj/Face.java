/*
 * Holds one triangle of a loaded mesh and feeds its corners into a Tessellator1710 batch, using
 * the file's normals or a computed flat one.
 */
package lordelix.ForgeModelLoader.obj;

import lordelix.ForgeModelLoader.tesselator.Tessellator1710;

/**
 * One triangle. Normals and texture coordinates may be null when the file gives none.
 */
public class Face {
    public Vertex[] vertices;
    public Vertex[] vertexNormals;
    public TextureCoordinate[] textureCoordinates;

    public void addFaceForRender(Tessellator1710 tessellator) {
        // Without vertex normals, one flat normal is computed per face and shared by all three
        // corners.
        Vertex faceNormal = vertexNormals == null ? calculateFaceNormal() : null;
        for (int i = 0; i < vertices.length; i++) {
            Vertex n = faceNormal != null ? faceNormal : vertexNormals[i];
            tessellator.setNormal(n.x, n.y, n.z);
            if (textureCoordinates != null) {
                tessellator.setTextureUV(textureCoordinates[i].u, textureCoordinates[i].v);
            }
            tessellator.addVertex(vertices[i].x, vertices[i].y, vertices[i].z);
        }
    }

    public Vertex calculateFaceNormal() {
        // Cross product of the edges 0→1 and 0→2. For corners (0,0,0), (1,0,0), (0,1,0), a=(1,0,0)
        // and b=(0,1,0) give n=(0,0,1).
        float ax = vertices[1].x - vertices[0].x, ay = vertices[1].y - vertices[0].y, az = vertices[1].z - vertices[0].z;
        float bx = vertices[2].x - vertices[0].x, by = vertices[2].y - vertices[0].y, bz = vertices[2].z - vertices[0].z;
        float nx = ay * bz - az * by, ny = az * bx - ax * bz, nz = ax * by - ay * bx;
        float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // A degenerate triangle has length 0 and gets straight up instead of a division by zero.
        return len == 0 ? new Vertex(0, 1, 0) : new Vertex(nx / len, ny / len, nz / len);
    }
}
