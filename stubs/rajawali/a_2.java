// Plain stand-in for the 3D engine's geometry: it keeps the data and buffers that it is given.
package rajawali;

import java.nio.Buffer;

public class a_2 {

    private static int handles;
    public float[] vertices, normals, textureCoords, colors;
    public int[] indices;

    public void a(float[] vertices, float[] normals, float[] textureCoords, float[] colors, int[] indices) {
        this.vertices = vertices;
        this.normals = normals;
        this.textureCoords = textureCoords;
        this.colors = colors;
        this.indices = indices;
    }

    // Gives the buffer a handle of its own, as the GL would name a new buffer object.
    public void a(c_2 info, h_2 type, Buffer buffer, int target) {
        info.a = ++handles;
        info.type = type;
        info.buffer = buffer;
        info.target = target;
    }
}
