// Plain stand-in for the 3D engine's renderer base: it keeps the scene that it is given, sets it up
// on the first surface, rebuilds it on later ones, and draws nothing.
package rajawali.h;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.b_2;
import rajawali.d_2;

public abstract class c implements GLSurfaceView.Renderer {

    public Context b_3;
    public SharedPreferences g;
    public d_2 u = new d_2();
    public int h, i;
    public final d r = new d();
    public final a s = new a();
    public final List<b_2> children = new ArrayList<>();
    int frameRate;
    private boolean sceneReady;

    public c(Context context) {
        b_3 = context;
    }

    public void a(int frameRate) {
        this.frameRate = frameRate;
    }

    // Sets the scene up; called on the first surface creation.
    public abstract void a();

    public void b(b_2 child) {
        children.add(child);
    }

    public void a(d_2 camera) {
        u = camera;
    }

    public void a(MotionEvent event) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (sceneReady) {
            for (b_2 child : children) child.b();
        } else {
            sceneReady = true;
            a();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        h = width;
        i = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        for (b_2 child : children) child.render(u);
    }
}
