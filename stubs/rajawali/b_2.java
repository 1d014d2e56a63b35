// Plain stand-in for the 3D engine's object base: it draws nothing and keeps what it is given.
package rajawali;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters only store values in public fields; geometry goes to the H holder. render does no
 * drawing and only calls the protected a(camera) hook, so a subclass's a(camera) runs once per
 * draw with the camera.
 */
public class b_2 {

    protected a_2 H = new a_2();
    protected rajawali.e.a F;
    public final float[] position = new float[3];
    public final float[] rotation = new float[3];
    public rajawali.f.c axis;
    public float angle, scale = 1;
    public int color, sourceFactor, destinationFactor;
    public boolean blending, transparent;
    public final List<rajawali.e.e> textures = new ArrayList<>();
    public final List<rajawali.d.a_2> lights = new ArrayList<>();

    public void a(float x, float y, float z) {
        position[0] = x;
        position[1] = y;
        position[2] = z;
    }

    public void a(float x) {
        position[0] = x;
    }

    public void c(float y) {
        position[1] = y;
    }

    public void b(float z) {
        position[2] = z;
    }

    public void b(float x, float y, float z) {
        rotation[0] = x;
        rotation[1] = y;
        rotation[2] = z;
    }

    public void a(rajawali.f.c axis, float angle, boolean append) {
        this.axis = axis;
        this.angle = append ? this.angle + angle : angle;
    }

    public void e(float scale) {
        this.scale = scale;
    }

    public void b(int color) {
        this.color = color;
    }

    public void b(boolean blending) {
        this.blending = blending;
    }

    public void c(boolean transparent) {
        this.transparent = transparent;
    }

    public void a(int sourceFactor, int destinationFactor) {
        this.sourceFactor = sourceFactor;
        this.destinationFactor = destinationFactor;
    }

    public void a(rajawali.e.a material) {
        F = material;
    }

    public rajawali.e.a k() {
        return F;
    }

    public void a(rajawali.e.e texture) {
        textures.add(texture);
    }

    public void a(rajawali.d.a_2 light) {
        lights.add(light);
    }

    public void a(float[] vertices, float[] normals, float[] textureCoords, float[] colors, int[] indices) {
        H.a(vertices, normals, textureCoords, colors, indices);
    }

    // Called on each surface creation after the first; the stand-in holds no GL state to rebuild.
    public void b() {
    }

    // Called with the camera each time the object is drawn.
    protected void a(d_2 camera) {
    }

    public void render(d_2 camera) {
        a(camera);
    }
}
