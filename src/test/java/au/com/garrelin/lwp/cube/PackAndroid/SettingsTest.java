/*
 * Exercises the settings screen, the image picker result path and the preset gallery through the
 * shared "rajawalisharedprefs" store. The image tasks run synchronously or on their own thread,
 * and their results are delivered by idling the main looper. Some tests then start a wallpaper
 * engine to check which image reaches the renderer.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Gallery;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import rajawali.h.WallpaperEngine;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Same name in the same process, so this is the store the activity and the wallpaper use, read
     * here through the application context.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE);
    private LiveWallpaperSettings settings;

    @Before
    public void open() {
        // The picker's image task runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        settings = Robolectric.setupActivity(LiveWallpaperSettings.class);
    }

    private void click(String key) {
        Preference preference = settings.findPreference(key);
        // Calls the listener directly and also requires that it returns true, that is, that it
        // handled the tap.
        assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
    }

    /**
     * Writes a 300x200 PNG into the cache directory and returns a file Uri. Names may contain a
     * space, to test decoding.
     */
    private Uri image(String name) throws Exception {
        File file = new File(settings.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void settingsPreferencesReachTheirListeners() {
        ((ListPreference) settings.findPreference("render_mode")).setValue("2");
        // The value reached the named store, which proves the binding done before the preferences
        // were inflated.
        assertEquals("2", prefs.getString("render_mode", null));

        click("custom_images");
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // commit writes at once, so the next tap sees mode 0 and the picker switches to
        // single-image request 2.
        prefs.edit().putString("render_mode", "0").commit();
        click("custom_images");
        picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(2, picker.requestCode);
        assertFalse(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        click("preset_images");
        assertEquals(GalleryView.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click("more_apps");
        assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
    }

    @Test
    public void settingsPickedImagesBuildTheWallpaperImage() throws Exception {
        Intent result = new Intent();
        // Three images in one ClipData, as a multi-select picker returns them. The first has a
        // space in its name.
        ClipData clip = ClipData.newRawUri("", image("a b.png"));
        clip.addItem(new ClipData.Item(image("c.png")));
        clip.addItem(new ClipData.Item(image("d.png")));
        result.setClipData(clip);
        settings.onActivityResult(1, Activity.RESULT_OK, result);
        // Runs the task results that were posted to the main looper. Without this, the prefs and
        // toast below would be unset.
        shadowOf(Looper.getMainLooper()).idle();

        String crop = prefs.getString("image_custom", ""), fit = prefs.getString("image_fit", "");
        assertEquals(new File(settings.getFilesDir(), "crop.png").getPath(), crop);
        assertEquals(new File(settings.getFilesDir(), "fit.png").getPath(), fit);
        // The crop is 1024 wide and the fitted collage 1024 high. Only these sides are asserted.
        assertEquals(1024, BitmapFactory.decodeFile(crop).getWidth());
        assertEquals(1024, BitmapFactory.decodeFile(fit).getHeight());
        assertFalse(prefs.getBoolean("default_img", true));
        // The toast names the fitted file, the second task started by request 1.
        assertEquals("Wallpaper Image Set: " + fit, ShadowToast.getTextOfLatestToast());

        // The wallpaper's next surface shows the fitted collage in the particle modes.
        prefs.edit().putString("render_mode", "2").commit();
        // A new engine reads the store afresh, so the mode 2 written just before applies.
        assertTrue(WallpaperTest.drawn(WallpaperTest.start()).contains("files/fit.png at (0,0) with height=1024"));

        // One image, in the other modes, is taken as it is: a space in its name is decoded.
        settings.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(image("e f.png")));
        shadowOf(Looper.getMainLooper()).idle();
        // The stored path is the decoded file path, with a real space, not the Uri's encoded form.
        assertEquals(new File(settings.getCacheDir(), "e f.png").getPath(), prefs.getString("image_custom", ""));
        // Request 2 stores this literal in image_fit. The wallpaper test shows mode 1 then falls
        // back to image_custom.
        assertEquals("Bad Image", prefs.getString("image_fit", ""));
    }

    @Test
    public void settingsUnreadableFirstImageLeavesItsTilesEmpty() throws Exception {
        // A file that is no image decodes to null, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The first of two picked files is not an image.
        File bad = new File(settings.getCacheDir(), "bad.png");
        Files.write(bad.toPath(), "no image".getBytes());
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(bad));
        clip.addItem(new ClipData.Item(image("c.png")));
        result.setClipData(clip);
        // The task runs on a thread of its own, so that a decoder loop that never ends fails the test.
        ExecutorService task = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(task);
        settings.onActivityResult(1, Activity.RESULT_OK, result);
        // shutdown lets the one queued task finish. awaitTermination returning true within 30 s
        // means the task ended rather than looping.
        task.shutdown();
        assertTrue(task.awaitTermination(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        String fit = new File(settings.getFilesDir(), "fit.png").getPath();
        assertEquals("Wallpaper Image Set: " + fit, ShadowToast.getTextOfLatestToast());
        // Even with the first image unreadable, the fitted image is still written and stored.
        assertEquals(fit, prefs.getString("image_fit", ""));
    }

    @Test
    public void settingsCancelledPickShowsAnAlert() {
        // A cancelled result with null data must not throw.
        settings.onActivityResult(2, Activity.RESULT_CANCELED, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss from the OK button is posted, so the looper must run before isShowing turns
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // A cancel stores nothing.
        assertFalse(prefs.contains("image_custom"));
    }

    @Test
    public void galleryPreviewsAndSavesAPreset() {
        GalleryView gallery = Robolectric.setupActivity(GalleryView.class);
        Gallery strip = gallery.findViewById(R.id.Gallery01);
        // Eight items, one per preset drawable.
        assertEquals(8, strip.getAdapter().getCount());
        // The item view, position and id are all 2, so the listener sees a tap on the third
        // preset.
        strip.performItemClick(strip.getAdapter().getView(2, null, strip), 2, 2);
        assertEquals("You have selected picture 3", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.sample_2, shadowOf(gallery.presetImage.getDrawable()).getCreatedFromResId());

        gallery.findViewById(R.id.set_btn).performClick();
        // The drawable's resource id is saved as an int, and default_img true selects the preset
        // over a custom image.
        assertEquals(R.drawable.sample_2, prefs.getInt("image_preset", 0));
        assertTrue(prefs.getBoolean("default_img", false));
        assertEquals(LiveWallpaperSettings.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        // The trailing space stops a match on a longer name starting with sample_2.
        assertTrue(WallpaperTest.drawn(WallpaperTest.start()).contains("drawable/sample_2 "));
    }
}
