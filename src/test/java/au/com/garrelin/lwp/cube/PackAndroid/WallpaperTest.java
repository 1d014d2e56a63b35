/*
 * Starts a real CubeWallpaperService engine under Robolectric and inspects the renderer's scene
 * after each new surface, frame or drag. Preferences written between calls take effect at the next
 * onSurfaceCreated. Which image was loaded is read from the description Robolectric records on the
 * shared texture bitmap.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import rajawali.b_2;
import rajawali.h.WallpaperEngine;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("rajawalisharedprefs",
            Context.MODE_PRIVATE);

    // The children in the order the scene adds them: sphere, plane, particles, empty, overlay.
    static final int SPHERE = 0, PLANE = 1, PARTICLES = 2;

    /**
     * onSurfaceCreated(null) builds the scene and loads the image that the prefs choose at that
     * moment, so tests call it again after changing the prefs.
     */
    public static WallpaperEngine start() {
        WallpaperEngine engine = (WallpaperEngine) Robolectric.buildService(CubeWallpaperService.class)
                .create().get().onCreateEngine();
        engine.onSurfaceCreated(null);
        return engine;
    }

    static b_2 child(WallpaperEngine engine, int index) {
        return engine.renderer.children.get(index);
    }

    private static Bitmap texture(WallpaperEngine engine) {
        // The sphere's first texture, which the particles share.
        return child(engine, SPHERE).textures.get(0).bitmap;
    }

    // Robolectric's canvas records what was drawn on a bitmap, and where, in its description.
    static String drawn(WallpaperEngine engine) {
        return shadowOf(texture(engine)).getDescription();
    }

    private static void drag(WallpaperEngine engine, float x0, float y0, float x1, float y1) {
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // A down and a move 10 ms later, with no up. The renderer sees the change between the two
        // points on its next frame.
        engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
    }

    @Test
    public void startGivesTheRendererItsPreferencesAndScene() {
        WallpaperEngine engine = start();
        assertTrue(engine.renderer instanceof CubeWallpaperRenderer);
        assertSame(prefs, engine.renderer.g);
        assertEquals(5, engine.renderer.children.size());
        // The sphere and the particles share the one 1024x1024 texture.
        assertSame(child(engine, SPHERE).textures.get(0), child(engine, PARTICLES).textures.get(0));
        // The shared texture is 1024 wide.
        assertEquals(1024, texture(engine).getWidth());
    }

    @Test
    public void eachSurfaceLoadsTheChosenImage() throws Exception {
        WallpaperEngine engine = start();
        // With empty prefs, the default drawable fills the whole 1024x1024 texture.
        assertTrue(drawn(engine).contains("drawable/android at (0,0) with height=1024 and width=1024"));

        prefs.edit().putInt("image_preset", R.drawable.sample_2).commit();
        engine.onSurfaceCreated(null);
        assertTrue(drawn(engine).contains("drawable/sample_2 "));

        prefs.edit().putString("render_mode", "2").commit();
        engine.onSurfaceCreated(null);
        // In mode 2 a preset is not shown; another built-in drawable is drawn instead.
        assertTrue(drawn(engine).contains("drawable/flickrpics "));

        // A 300x200 image is fitted to 1024x682 and centred, 171 px from the top.
        File custom = new File(context.getFilesDir(), "custom.png");
        try (FileOutputStream out = new FileOutputStream(custom)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Scale 1024/300 ≈ 3.413 makes the height 200 × 3.413 ≈ 682.7, truncated to 682. The top
        // offset is (1024 − 682) / 2 = 171.
        String fitted = "custom.png at (0,0) with height=682 and width=1024 taken from Rect(0, 0 - 300, 200) at (0,171)";
        prefs.edit().putString("render_mode", "0").putBoolean("default_img", false)
                .putString("image_custom", custom.getPath()).commit();
        engine.onSurfaceCreated(null);
        // endsWith checks that the fitted draw was the last thing drawn on the texture.
        assertTrue(drawn(engine).endsWith(fitted));

        // Mode 1 takes image_custom when image_fit is no fitted image.
        prefs.edit().putString("render_mode", "1").putString("image_fit", "Bad Image").commit();
        engine.onSurfaceCreated(null);
        assertTrue(drawn(engine).endsWith(fitted));

        assertTrue(custom.delete());
        engine.onSurfaceCreated(null);
        // With the custom file gone, the engine falls back to the saved preset, sample_2.
        assertTrue(drawn(engine).contains("drawable/sample_2 "));

        // A file that is no image decodes to null, as on a device, and falls back the same way.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Files.write(custom.toPath(), "no image".getBytes());
        // On a thread of its own, so that a decoder loop that never ends fails the test.
        Thread surface = new Thread(() -> engine.onSurfaceCreated(null));
        surface.start();
        surface.join(30000);
        // The thread must end within 30 s; a live thread means the decode never returned.
        assertFalse(surface.isAlive());
        assertTrue(drawn(engine).contains("drawable/sample_2 "));
    }

    @Test
    public void renderAndBlendModesSetTheShapes() {
        WallpaperEngine engine = start();
        b_2 sphere = child(engine, SPHERE), plane = child(engine, PLANE), particles = child(engine, PARTICLES);
        assertEquals(2, plane.position[2], 0);
        // In mode 0, the plane is at z 2 and the sphere at z 10000.
        assertEquals(10000, sphere.position[2], 0);
        assertTrue(sphere.blending);
        assertEquals(775, sphere.sourceFactor);
        assertEquals(1, particles.destinationFactor);

        prefs.edit().putString("render_mode", "1").putString("blend_mode", "-1").commit();
        engine.onSurfaceCreated(null);
        // In mode 1 the two swap: the sphere at 0 and the plane at 10000.
        assertEquals(0, sphere.position[2], 0);
        assertEquals(10000, plane.position[2], 0);
        assertFalse(sphere.blending || sphere.transparent || particles.transparent);

        prefs.edit().putString("render_mode", "3").putString("blend_mode", "2").commit();
        engine.onSurfaceCreated(null);
        engine.renderer.onDrawFrame(null);
        // One frame moves the particles from their start at −12 to −12.03, a step of 0.03.
        assertEquals(-12.03f, particles.position[2], 1e-4);
        assertEquals(10000, sphere.position[2], 0);
        // Blend mode 2 changes the particles' destination factor from 1 to 769.
        assertEquals(769, particles.destinationFactor);
    }

    @Test
    public void framesSpinTheSphereAndFlyTheParticlesRound() {
        prefs.edit().putString("render_mode", "2").commit();
        WallpaperEngine engine = start();
        engine.onVisibilityChanged(true);
        // About 1200 frames at 30 a second: the particles pass -40 after some 930 and wrap to 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        float z = child(engine, PARTICLES).position[2];
        // 40 s × 30 frames = 1200 frames. At 0.03 a frame, the particles go from −12 past −40
        // after (40 − 12) / 0.03 ≈ 933 frames, wrap to 9, and fall about 8 more, ending near 1.
        assertTrue(String.valueOf(z), z > -12 && z < 9);
        // At −0.18 a frame, 1200 frames give about −216, well past −150.
        assertTrue(child(engine, SPHERE).rotation[1] < -150);
    }

    @Test
    public void flyModeOffHoldsTheParticlesAndSidewaysWraps() {
        prefs.edit().putString("render_mode", "2").putBoolean("fly_mode", false).commit();
        WallpaperEngine engine = start();
        drag(engine, 0, 300, 2100, 300);
        engine.renderer.onDrawFrame(null);
        // With fly_mode off, a frame leaves z at its start of −12.
        assertEquals(-12, child(engine, PARTICLES).position[2], 0);
        // A 2100 px sideways drag leaves x at −8, inside the range, not thousands of units away.
        assertEquals(-8, child(engine, PARTICLES).position[0], 0);
    }

    @Test
    public void dragSpinsSteersAndOpensSettings() {
        WallpaperEngine engine = start();
        drag(engine, 100, 300, 100, 400);
        engine.renderer.onDrawFrame(null);
        // 100 px down adds 20 to the spin, beside the 0.18 of one frame.
        assertEquals(-20.18f, child(engine, SPHERE).rotation[1], 1e-3);
        // 100 px across is divided by 320.
        assertEquals(100f / 320, engine.renderer.u.position[0], 1e-4);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWallpaperSettings.class.getName(), settings.getComponent().getClassName());
        // The start comes from a service context, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from outside an activity.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void dragInTheTopTenthDoesNotSpinAndModeOneDoesNotSteer() {
        prefs.edit().putString("render_mode", "1").commit();
        WallpaperEngine engine = start();
        drag(engine, 100, 5, 100, 40);
        engine.renderer.onDrawFrame(null);
        // Only one frame's −0.18. A drag that starts 5 px from the top adds no spin.
        assertEquals(-0.18f, child(engine, SPHERE).rotation[1], 1e-3);
        // In mode 1, the sideways drag changes nothing.
        assertEquals(0, engine.renderer.u.position[0], 0);
    }
}
