/*
 * Parses an OBJ stream line by line: positions, normals and texture coordinates go into their
 * lists, and faces go into the current group. A face index can only refer to entries read before
 * it, since get looks into the lists as filled so far. Any runtime error on a line is rethrown as
 * IOException naming the line, its number and the file. renderAll and renderPart then draw the
 * groups, each in its own triangle batch.
 */
package lordelix.ForgeModelLoader.obj;

import lordelix.ForgeModelLoader.IModelCustom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A Wavefront OBJ mesh: v, vt, vn, f (three or more corners, split into triangles), g and o
 * groups. Other statements are skipped.
 */
public class WavefrontObject implements IModelCustom {
    /**
     * These lists are 0-based while OBJ indices are 1-based; get converts.
     */
    public ArrayList<Vertex> vertices = new ArrayList<Vertex>();
    public ArrayList<Vertex> vertexNormals = new ArrayList<Vertex>();
    public ArrayList<TextureCoordinate> textureCoordinates = new ArrayList<TextureCoordinate>();
    public ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();
    /**
     * Null until the first g/o line or the first face.
     */
    private GroupObject currentGroupObject;

    public WavefrontObject(String fileName, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        int lineCount = 0;
        while ((line = reader.readLine()) != null) {
            lineCount++;
            // A blank line yields tokens[0] == "" and a "#" line yields "#"; neither matches a
            // case, so both are skipped.
            String[] tokens = line.trim().split("\\s+");
            try {
                switch (tokens[0]) {
                    case "v":
                        vertices.add(new Vertex(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])));
                        break;
                    case "vn":
                        vertexNormals.add(new Vertex(Float.parseFloat(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3])));
                        break;
                    case "vt":
                        // Images are stored top row first, so v is flipped.
                        textureCoordinates.add(new TextureCoordinate(Float.parseFloat(tokens[1]), 1 - (tokens.length > 2 ? Float.parseFloat(tokens[2]) : 0)));
                        break;
                    case "g":
                    case "o":
                        // A g or o line without a name gets "default"; a repeated name makes
                        // another group with that name, and renderPart draws both.
                        currentGroupObject = new GroupObject(tokens.length > 1 ? tokens[1] : "default");
                        groupObjects.add(currentGroupObject);
                        break;
                    case "f":
                        parseFace(tokens);
                        break;
                }
            } catch (RuntimeException e) {
                // Wraps NumberFormatException, index-out-of-range errors and parseFace's
                // IllegalArgumentException.
                throw new IOException("Error parsing '" + line + "' (line " + lineCount + ") in model " + fileName, e);
            }
        }
    }

    private void parseFace(String[] tokens) {
        // tokens[0] is "f", so n is the number of corners.
        int n = tokens.length - 1;
        if (n < 3) throw new IllegalArgumentException("a face needs three corners");
        // Faces that come before any g or o line go into a "default" group.
        if (currentGroupObject == null) {
            currentGroupObject = new GroupObject("default");
            groupObjects.add(currentGroupObject);
        }
        Vertex[] v = new Vertex[n];
        Vertex[] vn = new Vertex[n];
        TextureCoordinate[] vt = new TextureCoordinate[n];
        // If any corner lacks a texture or normal index, the whole face drops it, so each triangle
        // has both or none, matching Face's null checks.
        boolean hasNormals = true, hasTexture = true;
        for (int i = 0; i < n; i++) {
            // "5//2" splits to ["5","","2"]: the empty middle skips the texture and the normal is
            // still read. "5/3" has no normal and "5" has neither.
            String[] index = tokens[i + 1].split("/");
            v[i] = get(vertices, index[0]);
            if (index.length > 1 && !index[1].isEmpty()) vt[i] = get(textureCoordinates, index[1]);
            else hasTexture = false;
            if (index.length > 2) vn[i] = get(vertexNormals, index[2]);
            else hasNormals = false;
        }
        // A fan: a quad becomes the triangles 0-1-2 and 0-2-3.
        for (int i = 1; i < n - 1; i++) {
            Face face = new Face();
            face.vertices = new Vertex[]{v[0], v[i], v[i + 1]};
            // The normal arrays are filled only if every corner gave one.
            if (hasNormals) face.vertexNormals = new Vertex[]{vn[0], vn[i], vn[i + 1]};
            if (hasTexture) face.textureCoordinates = new TextureCoordinate[]{vt[0], vt[i], vt[i + 1]};
            currentGroupObject.faces.add(face);
        }
    }

    private static <T> T get(List<T> list, String index) {
        int i = Integer.parseInt(index);
        // Positive indices are 1-based and negative ones count back from the end. With 10 entries,
        // 3 gives list index 2 and -1 gives 9, the last.
        return list.get(i < 0 ? list.size() + i : i - 1);
    }

    @Override
    public void renderAll() {
        for (GroupObject groupObject : groupObjects) {
            groupObject.render();
        }
    }

    @Override
    public void renderPart(String partName) {
        for (GroupObject groupObject : groupObjects) {
            // The match ignores case, and every group with that name is drawn.
            if (partName.equalsIgnoreCase(groupObject.name)) groupObject.render();
        }
    }
}
