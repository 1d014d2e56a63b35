/*
 * Entry screen with two buttons and a Back dialog. Run opens the system live-wallpaper chooser and
 * keeps this screen. More opens Start and finishes this screen. Back never leaves directly; only
 * the dialog's ad button ends the activity, as the launcher test checks.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * The launcher screen. Back asks, in a dialog, whether to see more apps before leaving.
 */
public class Launcher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.run).setOnClickListener(new WallpaperChooserListener(this));
        findViewById(R.id.more).setOnClickListener(new LauncherToStartListener(this));
    }

    @Override
    public void onBackPressed() {
        // A new Dialog is built on every Back press, and super.onBackPressed is never called, so
        // the buttons alone decide whether the activity finishes.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.findViewById(R.id.adsbutton).setOnClickListener(new AirpushAdListener(this, dialog));
        dialog.findViewById(R.id.Button1).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }
}
