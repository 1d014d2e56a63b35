/*
 * Binds the settings screen to the shared store and routes three preference taps to their
 * listeners. When the image picker returns, it starts one background image task per output image;
 * each task gets its own progress dialog and editor. calculateInSampleSize is a shared static
 * helper for decoding large images at a reduced size.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings, kept in "rajawalisharedprefs", where the renderer reads them.
 */
public class LiveWallpaperSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before addPreferencesFromResource, so that the inflated preferences read
        // and write the named store rather than the default one. The test's setValue on
        // render_mode shows up in "rajawalisharedprefs".
        getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");
        addPreferencesFromResource(R.xml.settings);
        findPreference("preset_images").setOnPreferenceClickListener(new GalleryPreferenceListener(this));
        findPreference("custom_images").setOnPreferenceClickListener(new PhotoPickerPreferenceListener(this));
        findPreference("more_apps").setOnPreferenceClickListener(new AirpushPreferenceListener(this));
    }

    /**
     * Request 1 (several images) builds both the cropped and the fitted collage; request 2 takes
     * the one picked image as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can come back with null data, as in the cancel test, so the alert is
        // shown and the method returns before data is read.
        if (resultCode != RESULT_OK) {
            new AlertDialog.Builder(this).setMessage("No image was chosen.")
                    .setPositiveButton("OK", new AlertCancelListener(this)).show();
            return;
        }
        com.belteria.android.photopickerplus.c.a.d result = new com.belteria.android.photopickerplus.c.a.d(data);
        // Request 1 starts two tasks, so two progress dialogs open at once. In the test they write
        // crop.png to image_custom and fit.png to image_fit.
        if (requestCode == 1) {
            buildImage(result, 0);
            buildImage(result, -1);
        } else {
            buildImage(result, 1);
        }
    }

    private void buildImage(com.belteria.android.photopickerplus.c.a.d result, int mode) {
        // Each task gets a fresh Editor. Nothing is stored here; the test sees the values only
        // after the main looper runs the task's result.
        SharedPreferences.Editor editor = getSharedPreferences("rajawalisharedprefs",
                Context.MODE_PRIVATE).edit();
        // The dialog is shown before the task starts and is passed to it.
        ProgressDialog progress = ProgressDialog.show(this, "", "Building the wallpaper image...");
        // The files directory is where the settings test finds crop.png and fit.png.
        new WallpaperImageTask(progress).execute(result, editor,
                getFilesDir().getAbsolutePath(), this, mode);
    }

    /**
     * ListPreference stores render_mode as a string, so it is parsed here; a missing value counts
     * as "0". "2" and "3" are high, "0" and "1" are not, and a non-numeric value throws
     * NumberFormatException. In the test, mode 2 leads to the multi-image picker (request 1) and
     * mode 0 to request 2.
     */
    boolean isHighRenderMode() {
        return Integer.parseInt(getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE)
                .getString("render_mode", "0")) > 1;
    }

    /**
     * The largest power of two that keeps both sides of the decoded image at or above the
     * requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // reqWidth and reqHeight must be positive. Example: 4000x3000 at 1024 tries 2 (2000 and
        // 1500 both ≥ 1024, so keep) and then 4 (1000 < 1024, so stop), returning 2. For
        // 8000x1500, halving gives 750 < 1024, so it stays 1.
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
