// Plain stand-in for the 3D engine's object-picked listener.
package rajawali.util;

import rajawali.b_2;

public interface d {
    void a(b_2 object);
}
