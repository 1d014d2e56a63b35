/*
 * Builds a live-wallpaper 3D scene made of a sphere, a plane that shares the sphere's material, a
 * particle cloud and an overlay plane, and animates it. A picked-object callback opens the
 * settings activity. The setup override creates all objects once. onSurfaceCreated then reads
 * preferences to choose an image path, render mode and blend mode, and runs loadSourceBitmap
 * before updateTexture, because updateTexture needs the sourceBitmap that loadSourceBitmap leaves
 * behind. Each onDrawFrame advances frameCount, the offsets and the flight values, which touch
 * events also change, and passes them to the camera, sphere and particles.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.opengl.GLES20;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import au.com.garrelin.lwp.cube.PackAndroid.particles.ParticleCloud;
import au.com.garrelin.lwp.cube.PackAndroid.particles.ParticleMaterial;

import rajawali.b_2;

// Main renderer class.
public class CubeWallpaperRenderer extends rajawali.h.c
        implements rajawali.util.d {

    private rajawali.c.b camera;
    /**
     * Incremented once per frame in onDrawFrame; scaled by 0.05, it is passed to the camera there
     * and as the third value in setTouchPosition.
     */
    private long frameCount;
    private rajawali.a.a_2 rotationAnimation;

    /**
     * Updated at the end of every touch event, ACTION_DOWN included, so the first ACTION_MOVE
     * delta is measured from where the finger landed.
     */
    private float lastTouchX, lastTouchY;

    // Used for panning
    private float offsetX, offsetY, offsetZ;

    // Shapes
    private rajawali.g.a_2 sphere;
    private rajawali.g.b plane;
    private rajawali.g.b overlayPlane; // This is the overlay that appears for settings
    private rajawali.util.b gestureHandler;

    // Materials/Texturing
    private rajawali.e.d material;
    private rajawali.e.e sphereTexture;

    // Fullscreen image variables
    private String imagePath;
    private Bitmap scaledBitmap;
    private Bitmap configBitmap; // Used for settings
    private Bitmap sourceBitmap;

    private ParticleCloud particles;
    private ParticleMaterial particleMaterial;

    private long startTime;
	/**
	 * Depth passed to the particles each frame. updateFlight wraps it from below -40 back to 9,
	 * moveShapesAway sets it to 10000, and only render modes 2 and 3 set it back to -12.
	 */
	private float zOffset;
    /**
     * Kept within [-8, 8] by updateFlight, which jumps it to the opposite edge once it leaves that
     * range.
     */
    private float lateralOffset;

    private Point screenSize;
    private int screenHeight;

    /**
     * Parsed from the "render_mode" preference; it selects the image path and the shape reset,
     * lets touches move the camera only in modes 0 and 3, and above 1 forces the flickrpics
     * fallback image.
     */
    private int renderMode;

	private final int sampleCount = 40;
	/**
	 * Scales raw pixel deltas: a 100 px drag changes offsetX by 20, lateralOffset by 0.4 and
	 * zOffset by 1.6.
	 */
	private final float touchSensitivity = 0.2f;
	/**
	 * Added each frame on top of the fixed drift, so with no touch offsetY grows by 0.18 per frame
	 * (0.03 + 0.15) and offsetX by 0.17.
	 */
	private float spinSpeedX = 0.15f;
	private float spinSpeedY = 0.15f;

	/**
	 * Keeps the screen size so a(MotionEvent) can normalise touch coordinates and measure the top
	 * band; the scene objects are created later by the setup override.
	 */
	public CubeWallpaperRenderer(Context context, Point screenSize) {
		super(context);
		a(30);

        this.screenSize = screenSize;
        screenHeight = screenSize.y;
    }

    // Most of the scene setup happens here. This is called once.
    @Override
    public void a() {

        gestureHandler = new rajawali.util.b(this);
        gestureHandler.a(this);

    	// This parent at (0, 0, -5) is given to the particles; the variable is reused below for a
    	// separate parent of the overlay plane.
    	rajawali.d.a_2 parent = new rajawali.d.b();
	    parent.f(1);
	    parent.a(0, 0, -5);


        u.a(0, 0, -7);
        u.d(0, 0, 0);

        sphere = new rajawali.g.a_2(2.4f);
        material = new rajawali.e.d();

        sphere.a(material);
        sphere.b(0.0f);

	    sourceBitmap = BitmapFactory.decodeResource(b_3.getResources(),
                    R.drawable.android);

        // Bitmaps that aren't a power of two essentially lag the performance.
        scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, 1024, 1024, true);
        sphereTexture = r.a(scaledBitmap);
	    sourceBitmap.recycle();
        sphere.a(sphereTexture);

        plane = new rajawali.g.b(1, 1, 1, 1, 1);
        plane.e(8.7f);
        plane.a(0, 0, 2);
        // Because the plane keeps this material object, the replacement material built in
        // updateTexture's fallback reaches only the sphere and particles.
        plane.a(material); // assign the same material
        plane.a(new rajawali.f.c(0, 0, 1), -90, true);

        b(sphere);
        b(plane);

        particles = new ParticleCloud();
        particleMaterial = (ParticleMaterial)particles.k();
        particles.a(parent);
        particles.b(true);
        // Same starting values that render modes 2 and 3 restore in onSurfaceCreated.
        zOffset = -12;
        lateralOffset = 0;
        particles.b(zOffset);
        particles.a(lateralOffset);
        particles.a(sphereTexture);
        b(particles);

        b(new b_2());

        rajawali.a.d p2 = new rajawali.a.d();
        p2.a(new rajawali.f.c(-4, 0, -20));
        p2.a(new rajawali.f.c(2, 1, -10));
        p2.a(new rajawali.f.c(-2, 0, 10));
        p2.a(new rajawali.f.c(0, -4, 20));
        p2.a(new rajawali.f.c(5, 10, 30));
        p2.a(new rajawali.f.c(-2, 5, 40));
        p2.a(new rajawali.f.c(3, -1, 60));
        p2.a(new rajawali.f.c(5, -1, 70));

        camera = new rajawali.c.b();
        camera.b(62.0f);

        s.a(sampleCount);

        s.a(rajawali.h.b.HIGH);
        a(camera);

	    // The overlay gets its own parent and its own material, so blend changes in
	    // onSurfaceCreated do not touch it.
	    overlayPlane = new rajawali.g.b(1, 1, 1, 1, 1);
        parent = new rajawali.d.b();
	    parent.a(-2, 1, -4);
	    parent.f(1.5f);
        overlayPlane.a(parent);
	    overlayPlane.e(0.5f);
        overlayPlane.a(1.4f, 2.3f, 0.0f);
        overlayPlane.c(0.0f);

        configBitmap =
                BitmapFactory.decodeResource(b_3.getResources(), R.drawable.config);
        b(overlayPlane);
        gestureHandler.a(overlayPlane);

        rajawali.e.d overlayMaterial = new rajawali.e.d();
        overlayMaterial.b(true);
        overlayPlane.a(overlayMaterial);
        overlayPlane.b(0xff0000);
        overlayPlane.a(r.a(configBitmap));
        overlayPlane.c(true);

        overlayPlane.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        rajawali.f.c rotationVector = new rajawali.f.c(0, 0, 1);
        rotationVector.a();
        rotationAnimation = new rajawali.a.e(rotationVector, 360);
        rotationAnimation.a(8000L);
        rotationAnimation.a(Animation.INFINITE);
        rotationAnimation.a(new AccelerateDecelerateInterpolator());

        rotationAnimation.a(overlayPlane);
    }

    /**
     * Only render modes 0 and 3 react. The caller passes xPos and yPos already scaled to 0..1 with
     * y flipped.
     */
    public void setTouchPosition(float xPos, float yPos) {
        if (renderMode == 0 || renderMode == 3) {
            camera.a(xPos, yPos, frameCount * 0.05f);
        }
    }

	@Override
	public void a(MotionEvent event) {
		super.a(event);
		rajawali.util.e.c("TOUCH!!!!!!!!!");
	    float x = event.getX();
	    float y = event.getY();

	    if (event.getAction() == MotionEvent.ACTION_MOVE) {
	    	float dx = x - lastTouchX;
	    	float dy = y - lastTouchY;
	    	if (y < (screenHeight/10)) {
	    		// ignore touch on the system bar
	    	} else {
	    		offsetY += dy * touchSensitivity;
	    		offsetX += dx * touchSensitivity;
	    	}

            // 0.08 and 0.02 are hard-coded values to adjust zOffset and lateralOffset to zoom in & out on screen
            zOffset -= dy * touchSensitivity * 0.08f;
            // Dragging up gives a negative dy and so raises zOffset: dy = -50 adds 0.8.
            lateralOffset += dx * touchSensitivity * 0.02f;

            // Normalises to 0..1 with y flipped so the bottom edge is 0: a touch at (540, 480) on
            // a 1080x1920 screen gives (0.5, 0.75).
            setTouchPosition(event.getX() / screenSize.x, 1.0f - event.getY()
                    / screenSize.y);


            // Raw view pixels go here, unlike setTouchPosition, which gets 0..1 values; a pick is
            // tried on every move event.
            pickObjectAt(event.getX(), event.getY());
	    }

	    lastTouchX = x;
	    lastTouchY = y;
	}

	@Override
	public void a(b_2 pickedObject) {
		Intent intent = new Intent(b_3, LiveWallpaperSettings.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		b_3.startActivity(intent);
	}

	// Moves the shapes out of view.
	void moveShapesAway() {

		// onSurfaceCreated calls this before its per-mode switch, and only modes 2 and 3 then set
		// zOffset back to -12.
		zOffset = 10000;
		plane.b(10000.0f);
		sphere.b(10000.0f);
	}

	// So, apparently in gestures, 0,0 is up and left.
	public void pickObjectAt(float x, float y) {
		gestureHandler.a(x, y);
	}

	/**
	 * Leaves a non-null sourceBitmap for updateTexture: the decoded file at imagePath when that
	 * works, otherwise a bundled drawable. The bounds-only decode fills options so that
	 * calculateInSampleSize can choose a starting sample size for a 1024x1024 target.
	 */
	void loadSourceBitmap() {
        sourceBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First decode with inJustDecodeBounds=true to check dimensions
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (new File(imagePath).exists()) {
            int scale = LiveWallpaperSettings.calculateInSampleSize(options,
                    1024, 1024);
            // Each OutOfMemoryError doubles inSampleSize, e.g. 2, 4, 8, halving both sides each
            // retry. The loop ends once a bitmap is returned, or when a file that is no image
            // gives none without running out of memory.
            do {
                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                try {
                    options.inSampleSize = scale;
                    sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
                } catch (OutOfMemoryError e) {
                    scale *= 2;
                }
            } while (sourceBitmap == null && options.inSampleSize != scale);
        }
        // A missing file, or one that gave no bitmap, falls back to the bundled drawables.
        if (sourceBitmap == null) {
            // Later choices override earlier ones: the android drawable, then the "image_preset"
            // resource id when it is not 99, then flickrpics when renderMode is above 1.
            sourceBitmap = BitmapFactory.decodeResource(b_3.getResources(),
                    R.drawable.android);
            int defaultImageId = g.getInt("image_preset",
                    99);
            if (defaultImageId != 99) {
                sourceBitmap = BitmapFactory.decodeResource(
                        b_3.getResources(), defaultImageId);
            }
            if (renderMode > 1) {
                sourceBitmap = BitmapFactory.decodeResource(
                        b_3.getResources(), R.drawable.flickrpics);
            }
        }
    }

	void updateTexture() {
        scaledBitmap = null;
        // The fitted image is centred on a new 1024x1024 ARGB bitmap, which starts out
        // transparent. A 1024x512 result is drawn at (0, 256), which leaves transparent bands
        // above and below it.
        Bitmap crop = com.c.a.BitmapCropper.crop(sourceBitmap, 1024, 1024,
                com.c.a.ScaleMode.FIT);
        Bitmap temp = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(temp);
        c.drawBitmap(crop, (1024 - crop.getWidth()) / 2,
                (1024 - crop.getHeight()) / 2, null);
        crop.recycle();
        scaledBitmap = temp;

        // The first attempt refreshes the texture that already exists. If that throws
        // IllegalArgumentException, the sphere and particles each get a new material and a new
        // texture from scaledBitmap instead.
        try {
            rajawali.util.e.c("Greate!!! updateTexture supported!!!");
            r.a(sphereTexture, scaledBitmap);
        } catch (IllegalArgumentException ex) {
            rajawali.util.e.c("Not support updateTexture, fall back to addTexture: " + ex.toString());

            material = new rajawali.e.d();

            material.i();

            sphere.a(material);
            sphere.a(r.a(scaledBitmap));

            particles.a(material);
            particles.a(r.a(scaledBitmap));
        }
	    // Recycled on either path, since only scaledBitmap is kept; the next onSurfaceCreated
	    // decodes a fresh one first.
	    sourceBitmap.recycle();

    }

	/**
	 * Called once per frame from onDrawFrame. With fly mode on, which is the default, zOffset
	 * falls 0.03 per frame, so going from 9 to below -40 takes about 1634 frames before it wraps
	 * back to 9.
	 */
	void updateFlight() {

        // If fly mode is enabled, go through space and if z-offs go too far,
        // loop around.
        if (g.getBoolean("fly_mode", true)) {
            zOffset -= 0.03f; // fly speed is hard-coded
        }
        if (zOffset < -40) {
            zOffset = 9;
        }

        // Wrap the lateral offset around at the edges.
        if (lateralOffset < -8) {
            lateralOffset = 8;
        }
        if (lateralOffset > 8) {
            lateralOffset = -8;
        }
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        super.onDrawFrame(glUnused);
        // The post-increment passes the count from before this frame, so the first frame passes 0.
        camera.a(frameCount++ * 0.05f);

        offsetY += 0.03f;
        offsetX += 0.02f;
        offsetZ += 0.04f;

        updateFlight();

        // Add a spin to the default sphere.
        offsetY += spinSpeedX;
        offsetX += spinSpeedY;
        sphere.b(-offsetX, -offsetY, -offsetZ);

        // Seconds since startTime, which onSurfaceCreated resets, so this value starts again from
        // zero whenever the surface is recreated.
        particleMaterial.setTime((System.currentTimeMillis() - startTime) / 1000f);
        // Sent again every frame because touches and updateFlight change both values between
        // frames.
        particles.b(zOffset);
        particles.a(lateralOffset);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        if (height == 0)
            height = 1;
        camera.a(width, height);

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
	    camera.a(h, i);
        boolean defaultImg = g.getBoolean("default_img",
                true);
        renderMode = Integer.parseInt(g.getString(
                "render_mode", "0"));
        // Mode 1 uses "image_fit" only when it ends with "fit.png" and otherwise uses
        // "image_custom". Values outside -1..3 leave imagePath unchanged.
        switch (renderMode) {
            case -1:
            case 0:
                imagePath = g.getString("image_custom",
                        "Bad Image");
                break;
            case 1:
                imagePath = g.getString("image_fit",
                        "Bad Image");
                if (!imagePath.endsWith("fit.png")) {
                    imagePath = g.getString("image_custom",
                            "Bad Image");
                }
                break;
            case 2:
            case 3:
                imagePath = g.getString("image_fit",
                        "Bad Image");
                break;
        }
        // "default_img" defaults to true and then replaces any path with "Bad Image", which is
        // also the fallback string of every lookup.
        if (defaultImg) {
            imagePath = "Bad Image";
        }
        loadSourceBitmap();
        updateTexture();

	    // This is for custom alpha blending.
        int blendMode = Integer.parseInt(g.getString(
                "blend_mode", "0"));
        // Any value other than -1 passes true to both flag calls on the sphere and particles.
        // Values 0 to 3 also pass one of the GLES20 factor pairs below, and other values pass no
        // pair.
        boolean enableBlending = blendMode != -1;

        sphere.c(enableBlending);
        sphere.b(enableBlending);
        particles.c(enableBlending);
        particles.b(enableBlending);

        if (enableBlending) {
            switch (blendMode) {
                case 0:
                    sphere.a(GLES20.GL_ONE_MINUS_DST_COLOR, GLES20.GL_ONE);
                    particles.a(GLES20.GL_ONE_MINUS_DST_COLOR, GLES20.GL_ONE);
                    break;
                case 1:
                    sphere.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    particles.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    break;
                case 2:
                    sphere.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_COLOR);
                    particles.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_COLOR);
                    break;
                case 3:
                    sphere.a(GLES20.GL_ONE, GLES20.GL_ONE);
                    particles.a(GLES20.GL_ONE, GLES20.GL_ONE);
                    break;
            }
        }
        // The switch after this sets only what the mode uses: the plane back to its setup position
        // (0, 0, 2) for -1 and 0, the sphere to (0, 0, 0) for 1, and the particle offsets for 2
        // and 3.
        moveShapesAway();

        // Shape reset based on render mode
        switch (renderMode) {
            case -1:
                plane.a(0, 0, 2);
                break;
            case 0:
                plane.a(0, 0, 2); // Reset the position of the plane
                break;
            case 1:
                sphere.a(0, 0, 0); // Resets the position of the sphere
                break;
            case 2:
                zOffset = -12;
                lateralOffset = 0;
                break;
            case 3:
                zOffset = -12;
                lateralOffset = 0;
                break;
        }
        rotationAnimation.b();
        startTime = System.currentTimeMillis();
    }
}
