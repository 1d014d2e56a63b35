/*
 * Builds one wallpaper engine each time the system asks for one. It measures the default display,
 * gives that size to a new CubeWallpaperRenderer, and hands the renderer and the private
 * "rajawalisharedprefs" store to the engine.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.graphics.Point;
import android.service.wallpaper.WallpaperService;
import android.view.WindowManager;

/**
 * The live wallpaper: each engine draws a CubeWallpaperRenderer with the preferences that the
 * settings screen writes.
 */
public class CubeWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // The Point is filled once, when the engine is created, and the renderer is given that
        // size.
        Point size = new Point();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return new rajawali.h.WallpaperEngine(this, new CubeWallpaperRenderer(this, size),
                getSharedPreferences("rajawalisharedprefs", MODE_PRIVATE));
    }
}
