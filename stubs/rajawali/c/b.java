// Plain stand-in for the 3D engine's scene camera; it keeps the roll that it is given.
package rajawali.c;

public class b extends rajawali.d_2 {

    public float roll;

    public void a(float roll) {
        this.roll = roll;
    }
}
