/*
 * Turns a CropImageParameter into a crop intent and keeps its output Uri in the contract so
 * parseResult can return it. createIntent must therefore run on the same instance before
 * parseResult, or the result is null.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.net.Uri;

/**
 * Starts the platform's crop screen and returns the output Uri when it finishes with RESULT_OK,
 * else null.
 */
public class CropImageResultContract extends ActivityResultContract<CropImageParameter, Uri> {

    private Uri output;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, CropImageParameter p) {
        output = p.output;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(p.source, "image/*");
        // Lets the crop app read the source and write the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // The ratio extras go out only when both values are positive; 1 and 0 leaves the ratio
        // free.
        if (p.aspectX > 0 && p.aspectY > 0) {
            intent.putExtra("aspectX", p.aspectX);
            intent.putExtra("aspectY", p.aspectY);
        }
        intent.putExtra("outputX", p.outputX);
        intent.putExtra("outputY", p.outputY);
        intent.putExtra("scale", p.scale);
        intent.putExtra("return-data", p.returnData);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, p.output);
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, @Nullable Intent intent) {
        // The Uri returned is the one passed in, not one read from the returned intent;
        // RESULT_CANCELED gives null.
        return resultCode == Activity.RESULT_OK ? output : null;
    }
}
