/*
 * Save button handler that stores the gallery's chosen preset resource id in shared preferences,
 * marks the default image as in use, then returns to the settings activity.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class PresetSaveListener implements View.OnClickListener {

    final GalleryView galleryView;

    PresetSaveListener(GalleryView g) {
        galleryView = g;
    }

    public void onClick(View view) {
        SharedPreferences prefs = galleryView.getSharedPreferences(
                "rajawalisharedprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("image_preset", galleryView.presetImageId);
        editor.putBoolean("default_img", true);
        // commit writes synchronously, so the values are stored before the settings activity
        // starts. WallpaperImageTask sets default_img back to false for custom images.
        editor.commit();

        Intent i = new Intent(galleryView, LiveWallpaperSettings.class);
        galleryView.startActivity(i);
    }
}
