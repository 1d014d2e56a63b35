// Plain stand-in for the 3D engine's texture: it holds its bitmap.
package rajawali.e;

import android.graphics.Bitmap;

public class e {

    public Bitmap bitmap;

    public e(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
