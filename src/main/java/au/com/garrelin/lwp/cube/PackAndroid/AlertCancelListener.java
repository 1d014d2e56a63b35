/*
 * Dialog button handler that cancels the dialog whose button was clicked, whatever the button id.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.DialogInterface;

class AlertCancelListener implements DialogInterface.OnClickListener {

    final LiveWallpaperSettings settings;

    AlertCancelListener(LiveWallpaperSettings s) {
        settings = s;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
