/*
 * Opening screen whose skip button, as the launcher test checks, starts Launcher and finishes this
 * screen.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.Activity;
import android.os.Bundle;

public class Start extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.skip).setOnClickListener(new StartToLauncherListener(this));
    }
}
