// Small replacement for the photo picker: it hands on to the system image picker.
package com.belteria.photopickerplustutorial.b;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

public class b {

    // What the picker result (photopickerplus.c.a.d) turns content:// results into files with.
    public static ContentResolver resolver;
    private boolean multiple;

    public b(Context context) {
        resolver = context.getContentResolver();
    }

    // Whether several images may be picked, or one.
    public void a(boolean multiple) {
        this.multiple = multiple;
    }

    public void a(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }
}
