/*
 * Shows a strip of eight preset images with a larger preview above it. Tapping a strip item
 * changes the preview, and the Set button saves the previewed preset and returns to the settings
 * screen, as the gallery test checks.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The preset gallery: a tap previews a preset, Set saves it as the wallpaper image.
 */
public class GalleryView extends Activity {

    /**
     * Strip position n stands for images[n]. In the test, a tap on position 2 previews sample_2
     * and toasts "picture 3", so the toast numbers from one.
     */
    final int[] images = {R.drawable.sample_0, R.drawable.sample_1, R.drawable.sample_2,
            R.drawable.sample_3, R.drawable.sample_4, R.drawable.sample_5, R.drawable.sample_6,
            R.drawable.sample_7};
    /**
     * The preview view, looked up in onCreate. In the test, its drawable changes after a strip
     * tap.
     */
    ImageView presetImage;
    // The preview starts on the first preset, so Set with no tap saves that one.
    int presetImageId = images[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        // The preview and the strip must exist in the inflated layout before the listeners below
        // are attached, since all three are given this activity.
        presetImage = findViewById(R.id.sample_0);
        Gallery gallery = findViewById(R.id.Gallery01);
        gallery.setAdapter(new GalleryImageAdapter(this, this));
        gallery.setOnItemClickListener(new GalleryItemClickListener(this));
        findViewById(R.id.set_btn).setOnClickListener(new PresetSaveListener(this));
    }
}
