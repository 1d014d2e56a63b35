/*
 * Click handler that, when its view is tapped, starts a smart wall ad from an Airpush built on the
 * launcher, then finishes the launcher and cancels the dialog.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.Dialog;
import android.view.View;

import com.JDOIcRcZ.aCPXYNMs106960.Airpush;

class AirpushAdListener implements View.OnClickListener {

    final Launcher launcher;
    final Dialog dialog;

    AirpushAdListener(Launcher l, Dialog d) {
        launcher = l;
        dialog = d;
    }

    public void onClick(View view) {
        final Airpush airpush = new Airpush(launcher);
        airpush.startSmartWallAd();
        launcher.finish();
        dialog.cancel();
    }
}
