// Plain stand-in for the 3D engine's object picker. The real one reads the colour under the touch;
// the stand-in has no pixels, so a pick hands the listener the object registered with a(object).
package rajawali.util;

import rajawali.b_2;

public class b {

    private d listener;
    private b_2 object;

    public b(rajawali.h.c renderer) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(b_2 object) {
        this.object = object;
    }

    public void a(float x, float y) {
        listener.a(object);
    }
}
