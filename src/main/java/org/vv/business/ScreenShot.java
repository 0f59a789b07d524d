package org.vv.business;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a file as a JPEG.
 */
public class ScreenShot {

    public static void savePic(Bitmap b, String path) {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
