// Plain stand-in for the 3D engine's light base: it keeps its power and position.
package rajawali.d;

public class a_2 {

    public float power;
    public final float[] position = new float[3];

    public void f(float power) {
        this.power = power;
    }

    public void a(float x, float y, float z) {
        position[0] = x;
        position[1] = y;
        position[2] = z;
    }
}
