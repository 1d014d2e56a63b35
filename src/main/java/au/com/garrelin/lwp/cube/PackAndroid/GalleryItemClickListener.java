/*
 * Handles a tap on a gallery picture: shows its one-based number, previews it in the gallery
 * view's preset image and records its resource id as the preset that PresetSaveListener later
 * saves.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    final GalleryView galleryView;

    GalleryItemClickListener(GalleryView g) {
        galleryView = g;
    }

    public void onItemClick(AdapterView parent, View v, int position,
                            long id) {
        Toast.makeText(galleryView.getBaseContext(),
                "You have selected picture " + (position + 1),
                Toast.LENGTH_SHORT).show();

        galleryView.presetImage.setImageResource(galleryView.images[position]);
        galleryView.presetImageId = galleryView.images[position];
    }
}
