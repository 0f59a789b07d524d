package org.vv.drawing.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import widget.CropImageParameter;
import widget.CropImageResultContract;

/**
 * Picks, crops and decodes pictures.
 */
public class PhotoUtils {

    /**
     * Asks another app for an image; the result comes back to the activity under requestCode.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the platform's crop screen on source, writing the crop to output. An aspect value of 0
     * or less leaves the ratio free.
     */
    public static void cropImageUri(Activity activity, Uri source, Uri output, int aspectX, int aspectY,
                                    int outputX, int outputY, int requestCode) {
        Intent intent = new CropImageResultContract().createIntent(activity,
                new CropImageParameter(source, output, aspectX, aspectY, outputX, outputY, true, false));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The decoded picture, or null when the uri cannot be read or holds no image.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
