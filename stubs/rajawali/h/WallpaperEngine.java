// Plain stand-in for the 3D engine's wallpaper engine: it gives the renderer its preferences, hands
// it the surface and touch events, and while visible calls onDrawFrame at the renderer's frame rate
// on the main looper. It opens no GL surface.
package rajawali.h;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class WallpaperEngine extends WallpaperService.Engine implements Runnable {

    public final c renderer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean visible;

    public WallpaperEngine(WallpaperService service, c renderer, SharedPreferences preferences) {
        service.super();
        this.renderer = renderer;
        renderer.g = preferences;
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        setTouchEventsEnabled(true);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // Unlike GLSurfaceView, which calls its renderer on a GL thread with a real GL10 and
        // EGLConfig, this stub calls the renderer on the main thread and passes null for them,
        // here and below.
        renderer.onSurfaceCreated(null, null);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        renderer.onSurfaceChanged(null, width, height);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        renderer.a(event);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        handler.removeCallbacks(this);
        if (visible) handler.post(this);
    }

    @Override
    public void onDestroy() {
        onVisibilityChanged(false);
        super.onDestroy();
    }

    @Override
    public void run() {
        renderer.onDrawFrame(null);
        if (visible) handler.postDelayed(this, 1000 / renderer.frameRate);
    }
}
