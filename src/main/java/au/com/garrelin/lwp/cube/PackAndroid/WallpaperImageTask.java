/*
 * Builds the wallpaper image from a set of picked images on a background thread and records its
 * location in shared preferences. doInBackground passes its five parameters to prepareWallpaper.
 * For modes 0 and -1, drawTiles paints up to 16 images as a 4 by 4 grid of 256 pixel tiles into a
 * 1024 by 1024 canvas, and saveImage writes that canvas to a PNG. Mode 1 stores the path of the
 * first picked image without drawing. onPostExecute hands the resulting path to showResult, which
 * dismisses the progress dialog and shows the path in a toast.
 */
package au.com.garrelin.lwp.cube.PackAndroid;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.Toast;

import com.c.a.BitmapCropper;
import com.c.a.ScaleMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Random;

public class WallpaperImageTask extends AsyncTask {

    private Bitmap sourceBitmap;
    private Bitmap scaledBitmap;
    private com.belteria.android.photopickerplus.c.a.d pickerResult;
    private SharedPreferences.Editor prefsEditor;
    private String outputDirectory;
    private Context context;
    /**
     * Stays null when mode is none of 0, -1 or 1, and the toast then shows null.
     */
    private String resultPath;
    private Canvas canvas;
    private FileOutputStream outputStream;
    private int mode;
    private String imagePath;
    /**
     * Shown by the caller and dismissed only in showResult, after the background work ends.
     */
    private ProgressDialog progressDialog;

    public WallpaperImageTask(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * Writes the bitmap as a PNG to crop.png or fit.png in outputDirectory, replacing any earlier
     * file of that name. It then stores the absolute path under image_custom or image_fit, sets
     * default_img false and commits. The quality value 100 is ignored for PNG, which is lossless.
     */
    private String saveImage(SharedPreferences.Editor editor, Bitmap bitmap, boolean isCrop) {
        File file;
        if (isCrop) {
            file = new File(outputDirectory, "crop.png");
        } else {
            file = new File(outputDirectory, "fit.png");
        }
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        try {
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String outputFilePath = file.getAbsolutePath();
        if (isCrop) {
            editor.putString("image_custom", outputFilePath);
        } else {
            editor.putString("image_fit", outputFilePath);
        }
        editor.putBoolean("default_img", false);
        editor.commit();
        return outputFilePath;
    }

    /**
     * Fills the canvas column by column: x picks the column and y the row, so count equals 4x + y.
     * Tile 5 is x 1, y 1, drawn at pixel 256, 256. Each image is sampled down toward 256 by 256,
     * passed through BitmapCropper, and offset by half the gap between 256 and its width, so a
     * narrower result sits centered horizontally at the top of its tile.
     */
    private void drawTiles(ScaleMode mode) {
        int count = 0;
        int randImgPosition = -1;
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                try {
                    // The file path is made by dropping seven characters from the picked entry and
                    // URL-decoding the rest. If this lookup or any later step throws, the catch
                    // below draws a substitute tile.
                    imagePath = URLDecoder.decode(pickerResult.c().get(count).a().substring(7));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first decode only reads the dimensions into options.
                    // calculateInSampleSize can then choose a sample size for 256 by 256 without
                    // allocating the full image.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, options);
                    // A missing file skips decoding and leaves sourceBitmap null, so
                    // sourceBitmap.recycle() throws at the latest and sends the tile to the catch.
                    if (new File(imagePath).exists()) {
                        int scaleFactor = LiveWallpaperSettings.calculateInSampleSize(options, 256, 256);
                        // Each OutOfMemoryError doubles the sample size, so the next try decodes a
                        // smaller bitmap. The loop ends once a bitmap is produced, or when a file
                        // that is no image gives none without running out of memory.
                        do {
                            options.inJustDecodeBounds = false;
                            try {
                                options.inSampleSize = scaleFactor;
                                sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
                            } catch (OutOfMemoryError e) {
                                scaleFactor *= 2;
                            }
                        } while (sourceBitmap == null && options.inSampleSize != scaleFactor);
                    }
                    scaledBitmap = BitmapCropper.crop(sourceBitmap, 256, 256, mode);
                    // Recycling and nulling each bitmap right after use frees its native memory
                    // before the next tile decodes. Only one source and one scaled bitmap are
                    // alive at a time beside the canvas bitmap.
                    sourceBitmap.recycle();
                    sourceBitmap = null;
                    // For x 2, y 3 and a result 200 pixels wide, the tile is drawn at left 512 +
                    // 28 = 540, top 768.
                    canvas.drawBitmap(scaledBitmap, (256 * x) + (256 - scaledBitmap.getWidth()) / 2, 256 * y, null);
                    scaledBitmap.recycle();
                    scaledBitmap = null;
                } catch (Exception e) {
                    // Fixed at the first failing index. With 5 images it becomes 5, and every
                    // later tile then draws one of images 0 to 4. When the first image fails there
                    // is none to draw from, and the failing tiles stay empty.
                    if (randImgPosition == -1)
                        randImgPosition = count;
                    // With no earlier image to borrow, the tile is skipped. count must still
                    // advance here, because continue bypasses the increment at the end of the
                    // loop.
                    if (randImgPosition == 0) {
                        count++;
                        continue;
                    }
                    // Draws only from indexes before the first failure, and each of those decoded
                    // successfully once.
                    int rand = new Random().nextInt(randImgPosition);
                    imagePath = URLDecoder.decode(pickerResult.c().get(rand).a().substring(7));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, options);
                    if (new File(imagePath).exists()) {
                        int scaleFactor = LiveWallpaperSettings.calculateInSampleSize(options, 256, 256);
                        do {
                            options.inJustDecodeBounds = false;
                            try {
                                options.inSampleSize = scaleFactor;
                                sourceBitmap = BitmapFactory.decodeFile(imagePath, options);
                            } catch (OutOfMemoryError e1) {
                                scaleFactor *= 2;
                            }
                        } while (sourceBitmap == null);
                    }
                    scaledBitmap = BitmapCropper.crop(sourceBitmap, 256, 256, mode);
                    sourceBitmap.recycle();
                    sourceBitmap = null;
                    canvas.drawBitmap(scaledBitmap, (256 * x) + (256 - scaledBitmap.getWidth()) / 2, 256 * y, null);
                    scaledBitmap.recycle();
                    scaledBitmap = null;
                    e.printStackTrace();
                }
                count++;
            }
        }
    }

    /**
     * Expects params in this order: picker result, preferences editor, output directory, context
     * and an Integer mode. A different order fails the casts with ClassCastException. The canvas
     * wraps the new 1024 square bitmap, which drawTiles paints into and saveImage writes out.
     */
    protected String prepareWallpaper(Object... params) {
        Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
        pickerResult = (com.belteria.android.photopickerplus.c.a.d) params[0];
        prefsEditor = (SharedPreferences.Editor) params[1];
        outputDirectory = (String) params[2];
        context = (Context) params[3];
        mode = (Integer) params[4];
        canvas = new Canvas(bitmap);
        switch (mode) {
            case 0:
                drawTiles(ScaleMode.CROP);
                resultPath = saveImage(prefsEditor, bitmap, true);
                break;

            case -1:
                drawTiles(ScaleMode.FIT);
                resultPath = saveImage(prefsEditor, bitmap, false);
                break;

            case 1:
                // Mode 1 draws nothing. It stores the first picked image's decoded path as
                // image_custom and the literal Bad Image as image_fit.
                resultPath = URLDecoder.decode(pickerResult.c().get(0).a().substring(7));
                prefsEditor.putString("image_custom", resultPath);
                prefsEditor.putString("image_fit", "Bad Image");
                prefsEditor.putBoolean("default_img", false);
                prefsEditor.commit();
                break;

        }
        // Recycled in every mode, including mode 1, where the blank bitmap was never drawn on. By
        // this point saveImage has already written any drawn pixels to disk.
        bitmap.recycle();
        return resultPath;
    }

    /**
     * Runs on the UI thread through onPostExecute. System.gc() only requests a collection after
     * the many recycled bitmaps.
     */
    protected void showResult(String result) {
        System.gc();
        progressDialog.dismiss();
        Toast.makeText(context, "Wallpaper Image Set: " + result, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on a worker thread. The AsyncTask has no type arguments, so params and the result
     * travel as Object and are cast back.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return prepareWallpaper(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((String) result);
    }
}
