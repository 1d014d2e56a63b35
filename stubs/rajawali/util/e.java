// Plain stand-in for the 3D engine's log.
package rajawali.util;

import android.util.Log;

public class e {

    public static void c(String message) {
        Log.d("rajawali", message);
    }
}
