// Plain stand-in for the 3D engine's curved path: it keeps its points.
package rajawali.a;

import java.util.ArrayList;
import java.util.List;

import rajawali.f.c;

public class d {

    public final List<c> points = new ArrayList<>();

    public void a(c point) {
        points.add(point);
    }
}
