/*
 * Preference click handler that starts a smart wall ad from an Airpush built on the settings
 * activity.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.preference.Preference;

import com.JDOIcRcZ.aCPXYNMs106960.Airpush;

class AirpushPreferenceListener implements Preference.OnPreferenceClickListener {

    final LiveWallpaperSettings settings;

    AirpushPreferenceListener(LiveWallpaperSettings s) {
        settings = s;
    }

    public boolean onPreferenceClick(Preference preference) {
        final Airpush airpush = new Airpush(settings);
        airpush.startSmartWallAd();
        // Returning true reports the click as handled.
        return true;
    }
}
