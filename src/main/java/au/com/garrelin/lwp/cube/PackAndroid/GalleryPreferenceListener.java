/*
 * Preference click handler that shows a toast asking the user to choose a preset image, then opens
 * the gallery of preset images from the settings screen.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.widget.Toast;

class GalleryPreferenceListener implements Preference.OnPreferenceClickListener {

    final LiveWallpaperSettings settings;

    GalleryPreferenceListener(LiveWallpaperSettings s) {
        settings = s;
    }

    public boolean onPreferenceClick(Preference preference) {
        Toast.makeText(settings.getBaseContext(),
                "Please choose from preset images.", Toast.LENGTH_LONG).show();
        Intent i = new Intent(settings.getBaseContext(), GalleryView.class);
        settings.startActivity(i);
        // Commits an empty edit to the same shared preferences file that PresetSaveListener
        // writes. No values are changed here.
        SharedPreferences prefs = settings.getSharedPreferences(
                "rajawalisharedprefs", Context.MODE_PRIVATE);
        prefs.edit().commit();
        return true;
    }
}
