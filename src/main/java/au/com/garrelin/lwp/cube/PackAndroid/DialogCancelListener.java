/*
 * View click handler that cancels the dialog passed in at construction, whichever view was
 * clicked.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

	final Launcher launcher;
	final Dialog dialog;

	DialogCancelListener(Launcher l, Dialog d) {
		launcher = l;
		dialog = d;
	}

	public void onClick(View view) {
		dialog.cancel();
	}
}
