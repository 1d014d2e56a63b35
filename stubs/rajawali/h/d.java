// Plain stand-in for the 3D engine's texture manager: a texture holds the bitmap that it is given.
package rajawali.h;

import android.graphics.Bitmap;

import rajawali.e.e;

public class d {

    public e a(Bitmap bitmap) {
        return new e(bitmap);
    }

    public void a(e texture, Bitmap bitmap) {
        texture.bitmap = bitmap;
    }
}
