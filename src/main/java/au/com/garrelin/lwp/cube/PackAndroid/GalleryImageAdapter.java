/*
 * Adapter that feeds the gallery one framed thumbnail for each entry of the gallery view's images
 * array, using each position as both item and id.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GalleryImageAdapter extends BaseAdapter {

    final GalleryView galleryView;
    /**
     * Drawable resource used as each thumbnail's background. It stays 0 until assigned, and
     * setBackgroundResource(0) sets no background.
     */
    int backgroundRes;
    private Context context;

    public GalleryImageAdapter(GalleryView g, Context c) {
        galleryView = g;
        context = c;
    }

    public int getCount() {
        return galleryView.images.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a fresh view on every call without reusing convertView: a 256 by 256 image stretched
     * to fill, wrapped in a light gray layout whose 2 pixel padding shows as a border.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = new ImageView(context);
        iv.setImageResource(galleryView.images[position]);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new Gallery.LayoutParams(256, 256));
        iv.setBackgroundResource(backgroundRes);
        RelativeLayout layout = new RelativeLayout(context);
        layout.setPadding(2, 2, 2, 2);
        layout.setBackgroundColor(Color.LTGRAY);
        layout.addView(iv);
        return layout;
    }
}
