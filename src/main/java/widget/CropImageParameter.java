package widget;

import android.net.Uri;

/**
 * What CropImageResultContract asks the crop screen for: the picture, where the crop is written,
 * the aspect ratio (a value of 0 or less leaves it free), the output size, and the scale and
 * return-data flags.
 */
public class CropImageParameter {

    Uri source;
    Uri output;
    int aspectX;
    int aspectY;
    int outputX;
    int outputY;
    boolean scale;
    boolean returnData;

    public CropImageParameter(Uri source, Uri output, int aspectX, int aspectY, int outputX, int outputY,
                              boolean scale, boolean returnData) {
        this.source = source;
        this.output = output;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
        this.scale = scale;
        this.returnData = returnData;
    }
}
