package org.vv.business;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads texts bundled as raw resources.
 */
public class ContentUtils {

    /**
     * Returns the whole raw resource as UTF-8 text, or an empty string when it cannot be read.
     */
    public String readTextFile(Context context, int rawId) {
        try (InputStream is = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len;
            while ((len = is.read(buff)) > 0) {
                out.write(buff, 0, len);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
