// Plain stand-in for the 3D engine's buffer helper.
package rajawali.util;

import java.nio.FloatBuffer;

public class BufferUtil {

    // Copies count floats of source into destination from offset on, then rewinds destination.
    public static void a(float[] source, FloatBuffer destination, int count, int offset) {
        destination.position(offset);
        destination.put(source, 0, count);
        destination.position(0);
    }
}
