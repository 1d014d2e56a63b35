// Small replacement for the photo picker's result: one media model per picked image, each a file://
// URL as Uri.fromFile writes it.
package com.belteria.android.photopickerplus.c.a;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.belteria.photopickerplustutorial.b.b;
import com.belteria.sdk.model.GCAccountMediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class d {

    private final List<GCAccountMediaModel> media = new ArrayList<>();

    public d(Intent result) {
        ClipData clip = result.getClipData();
        if (clip == null) {
            media.add(model(result.getData()));
        } else {
            for (int i = 0; i < clip.getItemCount(); i++) media.add(model(clip.getItemAt(i).getUri()));
        }
    }

    public List<GCAccountMediaModel> c() {
        return media;
    }

    // A content:// result is looked up in MediaStore for the file behind it.
    private static GCAccountMediaModel model(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = b.resolver.query(uri, new String[] {MediaStore.Images.Media.DATA},
                    null, null, null)) {
                cursor.moveToFirst();
                uri = Uri.fromFile(new File(cursor.getString(0)));
            }
        }
        return new GCAccountMediaModel(uri.toString());
    }
}
