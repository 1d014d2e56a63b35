// Plain stand-in for the 3D engine's camera: it keeps where it is and what it looks at.
package rajawali;

public class d_2 {

    public final float[] position = new float[3];
    public final float[] lookAt = new float[3];
    public float fieldOfView;
    public int width, height;

    public void a(float x, float y, float z) {
        position[0] = x;
        position[1] = y;
        position[2] = z;
    }

    public void d(float x, float y, float z) {
        lookAt[0] = x;
        lookAt[1] = y;
        lookAt[2] = z;
    }

    public void b(float fieldOfView) {
        this.fieldOfView = fieldOfView;
    }

    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
