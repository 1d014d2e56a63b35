/*
 * Click handler that opens the system live wallpaper chooser from the launcher, then shows a long
 * toast naming the wallpaper string resource the user should pick.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WallpaperChooserListener implements View.OnClickListener {

    final Launcher launcher;

    WallpaperChooserListener(Launcher l) {
        launcher = l;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        launcher.startActivity(intent);
        Toast.makeText(launcher.getBaseContext(), "Please select "
                + launcher.getString(R.string.wallpapers), Toast.LENGTH_LONG).show();
    }
}
