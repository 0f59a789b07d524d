/*
 * Applies one of seven drawing presets to a Paint owned by the caller, each button replacing both
 * the mask filter and the shadow layer and then closing the dialog. No listener is involved: the
 * effect is seen only through the shared Paint object. Normal clears both settings, the four blur
 * buttons and emboss set a mask filter together with a zero-radius shadow call, and the shadow
 * button clears the mask filter and sets a blurred shadow.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;

public class AlertPaintFilter {

    Context context;
    /**
     * Held by reference and changed in place, so the caller's next draw uses whatever the last
     * button set.
     */
    Paint paint;

    Button btnNormal;
    Button btnBlur1;
    Button btnBlur2;
    Button btnBlur3;
    Button btnBlur4;
    Button btnEmboss;
    Button btnShadow;

    public AlertPaintFilter( Context context, Paint paint ) {
        this.context = context;
        this.paint = paint;
    }

    public void show( ) {

        AlertDialog dlg = new AlertDialog.Builder(context).create();
        dlg.show();
        Window win = dlg.getWindow();
        win.setGravity(Gravity.CENTER);

        win.setWindowAnimations( R.style.dialog_anim );
        win.setContentView( R.layout.alert_paint_filter );

        btnNormal      = win.findViewById( R.id.btn_normal );
        btnBlur1       = win.findViewById( R.id.btn_blur1  );
        btnBlur2       = win.findViewById( R.id.btn_blur2  );
        btnBlur3       = win.findViewById( R.id.btn_blur3  );
        btnBlur4       = win.findViewById( R.id.btn_blur4  );
        btnShadow      = win.findViewById( R.id.btn_shadow );
        btnEmboss      = win.findViewById( R.id.btn_emboss );

        btnNormal.setOnClickListener( view -> {
            paint.setMaskFilter( null );
            // The shadow is cleared as well because every other preset sets one; without this the
            // old shadow would remain.
            paint.clearShadowLayer();
            dlg.dismiss();
        });

        btnBlur1.setOnClickListener( view -> {
            // Blur radius 10; SOLID keeps the shape's inside solid and blurs only the outside
            // edge.
            MaskFilter mf = new BlurMaskFilter( 10, BlurMaskFilter.Blur.SOLID );
            paint.setMaskFilter( mf );
            paint.setShadowLayer( 0f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });

        btnBlur2.setOnClickListener( view -> {
            // NORMAL blurs both inside and outside the edge.
            MaskFilter mf = new BlurMaskFilter( 10, BlurMaskFilter.Blur.NORMAL );
            paint.setMaskFilter( mf );
            paint.setShadowLayer( 0f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });

        btnBlur3.setOnClickListener( view -> {
            // INNER blurs inside the edge and draws nothing outside it.
            MaskFilter mf = new BlurMaskFilter( 10, BlurMaskFilter.Blur.INNER );
            paint.setMaskFilter( mf );
            paint.setShadowLayer( 0f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });

        btnBlur4.setOnClickListener( view -> {
            // OUTER draws nothing inside the shape and blurs only outside it.
            MaskFilter mf = new BlurMaskFilter( 10, BlurMaskFilter.Blur.OUTER );
            paint.setMaskFilter( mf );
            paint.setShadowLayer( 0f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });

        btnEmboss.setOnClickListener( view -> {
            // Light comes from direction (1, 1, 1), the x, y and z parts of the vector.
            float[] direction = new float[]{ 1, 1, 1 };
            // Ambient light 0.4, specular exponent 6 and blur radius 3.5 shape the raised look.
            MaskFilter mf = new EmbossMaskFilter( direction, 0.4f, 6, 3.5f );
            paint.setMaskFilter( mf );
            paint.setShadowLayer( 0f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });

        btnShadow.setOnClickListener( view -> {
            // The mask filter is removed so only the shadow differs from a plain stroke.
            paint.setMaskFilter( null );
            // Shadow blur radius 10, offset 10 pixels right and 10 down, opaque black.
            paint.setShadowLayer( 10f, 10f, 10f, 0xFF000000 );
            dlg.dismiss();
        });
    }

}
