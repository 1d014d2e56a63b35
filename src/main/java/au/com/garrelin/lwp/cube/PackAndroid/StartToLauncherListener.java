/*
 * Click handler that opens the Launcher activity and finishes the Start activity, the reverse of
 * LauncherToStartListener.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Intent;
import android.view.View;

class StartToLauncherListener implements View.OnClickListener {

    final Start activity;

    StartToLauncherListener(Start a) {
        activity = a;
    }

    public void onClick(View view) {
        Intent in = new Intent(activity, Launcher.class);
        activity.startActivity(in);
        activity.finish();
    }
}
