// Plain stand-in for the 3D engine's three-component vector.
package rajawali.f;

public class c {

    public double a, b, c;

    public c(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Scales the vector to length 1.
    public void a() {
        double length = Math.sqrt(a * a + b * b + c * c);
        a /= length;
        b /= length;
        c /= length;
    }
}
