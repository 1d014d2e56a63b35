/*
 * Drives Launcher and Start with Robolectric and checks each button's effect: which activity is
 * started, which toast is shown, whether the screen finishes, and how many lines are logged under
 * the ad tag.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensTheChooserAndStart() {
        // setupActivity runs create, start and resume, so the listeners from onCreate are attached
        // before the clicks.
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        launcher.findViewById(R.id.run).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so the later call
        // at 307 sees only the More button's intent.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                shadowOf(launcher).getNextStartedActivity().getAction());
        assertEquals("Please select Cube Wallpaper", ShadowToast.getTextOfLatestToast());
        // The chooser opens over the launcher, which stays alive.
        assertFalse(launcher.isFinishing());

        launcher.findViewById(R.id.more).performClick();
        assertEquals(Start.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // More both opens Start and finishes the launcher.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void launcherBackDialogCancelsOrStartsTheAd() {
        Launcher launcher = Robolectric.setupActivity(Launcher.class);
        // Back is called directly. The dialog it builds is the one ShadowDialog returns as latest.
        launcher.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Button1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(launcher.isFinishing());
        // Cancel closes the dialog, keeps the launcher, and logs nothing under the ad tag.
        assertTrue(ShadowLog.getLogsForTag("Airpush").isEmpty());

        launcher.onBackPressed();
        // A second Back builds a new dialog, so the latest dialog is this new one, not the
        // dismissed one.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.adsbutton).performClick();
        // Exactly one ad log line; the ad button also closes the dialog and finishes the launcher.
        assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void startOpensLauncher() {
        Start start = Robolectric.setupActivity(Start.class);
        start.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Launcher.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
