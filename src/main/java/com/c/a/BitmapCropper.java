package com.c.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A BitmapCropper is a utility that does 2 things
 * <ul>
 * <li>It will crop a source bitmap into a given size.
 * <li>It will calculate the crop rectangle it would use when performing the
 * crop operation
 * </ul>
 * 
 */
public class BitmapCropper {

	/**
	 * The output size comes from fitRect, so in FIT mode it can be smaller than destWidth by
	 * destHeight.
	 */
	public static Bitmap crop(Bitmap source, int destWidth, int destHeight, ScaleMode mode) {
		Rect source_rect = cropRect(source.getWidth(), source.getHeight(), destWidth, destHeight, mode);
		Rect dest_rect = fitRect(source.getWidth(), source.getHeight(), destWidth, destHeight, mode);
		Bitmap cropped = Bitmap.createBitmap(dest_rect.width(), dest_rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cropped);
		// FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths the result when the bitmap
		// is scaled.
		canvas.drawBitmap(source, source_rect, dest_rect, new Paint(
				Paint.FILTER_BITMAP_FLAG));

		return cropped;
	}
	/**
	 * Returns the rectangle to use in the source bitmap for a given
	 * configuration.
	 */
	public static Rect cropRect(int sourceWidth, int sourceHeight,
			int destWidth, int destHeight, ScaleMode mode) {
		if (mode == ScaleMode.CROP) {
			float targetRatio = ((float) destWidth) / destHeight;
			float sourceRatio = ((float) sourceWidth) / sourceHeight;
			if (sourceRatio > targetRatio) {
				// The cast truncates toward zero. Example: source 400x200 and dest 100x100 give
				// targetRatio 1, newWidth 200, x 100, and the rect (100,0,300,200).
				int newWidth = (int) (sourceHeight * targetRatio);
				int x = (sourceWidth - newWidth) / 2;
				return new Rect(x, 0, x + newWidth, sourceHeight);
			} else {
				int newHeight = (int) (sourceWidth / targetRatio);
				// Example: source 200x400 and dest 100x100 give newHeight 200, y 100, and the rect
				// (0,100,200,300).
				int y = (sourceHeight - newHeight) / 2;
				return new Rect(0, y, sourceWidth, y + newHeight);
			}
		} else {
			// FIT always draws the whole source. Only the destination rect shrinks.
			return new Rect(0, 0, sourceWidth, sourceHeight);
		}
	}
	/**
	 * Returns the rectangle to use in the destination bitmap for a given
	 * configuration.
	 */
	public static Rect fitRect(int sourceWidth, int sourceHeight, int destWidth,
			int destHeight, ScaleMode mode) {
		if (mode == ScaleMode.FIT) {
			float sourceRatio = ((float) sourceWidth) / sourceHeight;
			float destRatio = ((float) destWidth) / destHeight;
			if (sourceRatio > destRatio) {
				// source is less high
				return new Rect(0, 0, destWidth, (int) (destWidth / sourceRatio));
			} else {
				// Equal ratios land here and fill the whole destination.
				return new Rect(0, 0, (int) (sourceRatio * destHeight), destHeight);
			} 
		} else {
			return new Rect(0, 0, destWidth, destHeight);
		}
	}
}
