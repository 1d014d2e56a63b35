/*
 * Checks the scaling rules of BitmapCropper for CROP and FIT and the power-of-two sample size from
 * LiveWallpaperSettings, using worked sizes.
 */
package com.c.a;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import au.com.garrelin.lwp.cube.PackAndroid.LiveWallpaperSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCropperTest {

    @Test
    public void cropFillsAndFitKeepsTheWholeImage() {
        Bitmap wide = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Bitmap cropped = BitmapCropper.crop(wide, 1024, 1024, ScaleMode.CROP);
        assertEquals(1024, cropped.getWidth());
        assertEquals(1024, cropped.getHeight());
        // FIT keeps the whole 3:2 image: 200 × 1024 / 300 ≈ 682.7 is truncated to 682.
        Bitmap fitted = BitmapCropper.crop(wide, 1024, 1024, ScaleMode.FIT);
        assertEquals(1024, fitted.getWidth());
        assertEquals(682, fitted.getHeight());
    }

    @Test
    public void rectsFollowTheSourceShape() {
        // For a 2:1 source and a square target, CROP takes the centred 200x200 square, offset by
        // (400 − 200) / 2 = 100.
        assertEquals(new Rect(100, 0, 300, 200), BitmapCropper.cropRect(400, 200, 100, 100, ScaleMode.CROP));
        assertEquals(new Rect(0, 100, 200, 300), BitmapCropper.cropRect(200, 400, 100, 100, ScaleMode.CROP));
        // FIT takes the whole source.
        assertEquals(new Rect(0, 0, 400, 200), BitmapCropper.cropRect(400, 200, 100, 100, ScaleMode.FIT));
        // The fitted destination keeps the source's shape inside the 100 box: 400x200 becomes
        // 100x50.
        assertEquals(new Rect(0, 0, 100, 50), BitmapCropper.fitRect(400, 200, 100, 100, ScaleMode.FIT));
        assertEquals(new Rect(0, 0, 50, 100), BitmapCropper.fitRect(200, 400, 100, 100, ScaleMode.FIT));
        // CROP fills the whole target.
        assertEquals(new Rect(0, 0, 100, 100), BitmapCropper.fitRect(400, 200, 100, 100, ScaleMode.CROP));
    }

    @Test
    public void sampleSizeKeepsBothSidesAtLeastTheRequest() {
        assertEquals(1, sampleSize(300, 200));
        // 2048 / 2 = 1024 still meets the request, but 2048 / 4 = 512 does not, so the result is
        // 2.
        assertEquals(2, sampleSize(2048, 2048));
        assertEquals(2, sampleSize(4000, 3000));
        // Halving 1500 gives 750, under 1024, so no reduction.
        assertEquals(1, sampleSize(8000, 1500));
    }

    private static int sampleSize(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // These fields are set by hand, as a bounds-only decode would fill them.
        options.outWidth = width;
        options.outHeight = height;
        return LiveWallpaperSettings.calculateInSampleSize(options, 1024, 1024);
    }
}
