/*
 * Preference click handler that builds a b from the settings and calls its a methods, passing 1
 * when the settings report high render mode and 2 otherwise.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.preference.Preference;
import android.widget.Toast;

class PhotoPickerPreferenceListener implements Preference.OnPreferenceClickListener {

        final LiveWallpaperSettings settings;

        PhotoPickerPreferenceListener(LiveWallpaperSettings s) {
            settings = s;
        }

        public boolean onPreferenceClick(Preference preference) {
            com.belteria.photopickerplustutorial.b.b in = new com.belteria.photopickerplustutorial.b.b(
                    settings);
            in.a(settings.isHighRenderMode());
            if (settings.isHighRenderMode()) {
                in.a(settings, 1);
                // Shown only in high render mode. It names 16 images, the number of tiles
                // WallpaperImageTask draws into its 4 by 4 grid.
                Toast.makeText(settings.getBaseContext(),
                        "Select up to 16 custom images", Toast.LENGTH_LONG).show();
            } else {
                in.a(settings, 2);
            }
            return true;
        }
    }
