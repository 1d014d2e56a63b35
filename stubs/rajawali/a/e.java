// Plain stand-in for the 3D engine's rotation animation: a turn of angle degrees about axis.
package rajawali.a;

import rajawali.f.c;

public class e extends a_2 {

    public final c axis;
    public final float angle;

    public e(c axis, float angle) {
        this.axis = axis;
        this.angle = angle;
    }
}
