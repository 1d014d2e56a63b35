/*
 * Click handler that starts the Start activity and finishes the launcher, so Back does not return
 * to it.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Intent;
import android.view.View;

class LauncherToStartListener implements View.OnClickListener {

    final Launcher launcher;

    LauncherToStartListener(Launcher l) {
        launcher = l;
    }

    public void onClick(View v) {
        Intent in = new Intent(launcher, Start.class);
        launcher.startActivity(in);
        launcher.finish();
    }
}
