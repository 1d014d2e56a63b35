// Plain stand-in for the 3D engine's animation base: it keeps its settings and plays nothing.
package rajawali.a;

import android.view.animation.Interpolator;

public class a_2 {

    public long duration;
    public int repeatCount;
    public Interpolator interpolator;
    public rajawali.b_2 target;
    public boolean started;

    public void a(long duration) {
        this.duration = duration;
    }

    public void a(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void a(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void a(rajawali.b_2 target) {
        this.target = target;
    }

    public void b() {
        started = true;
    }
}
