// Plain stand-in for the 3D engine's multisampling settings: it keeps them.
package rajawali.h;

public class a {

    public int samples;
    public b quality;

    public void a(int samples) {
        this.samples = samples;
    }

    public void a(b quality) {
        this.quality = quality;
    }
}
