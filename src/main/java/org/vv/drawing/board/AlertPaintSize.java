/*
 * Lets the user pick a stroke width on a seek bar while a preview line is redrawn at that width,
 * and reports the width to a listener on OK. The strokeWidth field is shared by the bar handler,
 * which sets it, and the OK handler, which passes it on. The preview paint, a 200 by 100 bitmap
 * and its canvas are made at the end of show() and used by the bar handler. Both OK and cancel
 * recycle the bitmap, but only OK calls the listener.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class AlertPaintSize {

    /**
     * Set from the bar as progress + 1, so a width picked on the bar is never below 1.
     */
    int strokeWidth = 1 ;
    Paint paint;
    Bitmap bitmap;
    Canvas canvas;

    Context context;

    SeekBar sbStrokeWidth;
    TextView tvStrokeWidth;
    ImageView ivStrokeWidth;
    Button btnOK;

    IPaintSizeListener listener;

    interface IPaintSizeListener {
        void callback( int strokeWidth );
    }

    public AlertPaintSize(Context context, int strokeWidth, IPaintSizeListener lis ) {
        this.context = context;
        this.strokeWidth = strokeWidth;
        this.listener = lis;
    }

    public void show( ) {

        AlertDialog dlg = new AlertDialog.Builder(context).create();
        // Cancelling (for example with back) frees the preview bitmap without calling the
        // listener, so the caller keeps its old width.
        dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if ( null!=bitmap && !bitmap.isRecycled() ) {
                    bitmap.recycle() ;
                    bitmap =null;
                    // Only asks the VM to collect; it does not force it.
                    System.gc();
                }
            }
        });

        dlg.show();
        Window win = dlg.getWindow();
        win.setGravity(Gravity.CENTER);

        win.setWindowAnimations( R.style.dialog_anim );
        win.setContentView( R.layout.alert_paint_size );

        sbStrokeWidth = win.findViewById(R.id.sb_stroke_width);
        tvStrokeWidth = win.findViewById(R.id.tv_stroke_width);
        ivStrokeWidth = win.findViewById(R.id.iv_stroke_width);
        btnOK = win.findViewById(R.id.btn_ok);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the bitmap is freed; the listener receives only
                // the number, not the bitmap.
                listener.callback( strokeWidth );
                if ( null!=bitmap && !bitmap.isRecycled() ) {
                    bitmap.recycle() ;
                    bitmap =null;
                    System.gc();
                }
                dlg.dismiss();
            }
        });

        sbStrokeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shifts by one so progress 0 gives width 1; for example progress 9 gives width
                // 10.
                strokeWidth = progress+1;
                tvStrokeWidth.setText( String.valueOf(strokeWidth));

                // Clears the bitmap first, otherwise a thinner new line would be drawn over the
                // thicker old one and the old line would still show.
                canvas.drawColor(Color.WHITE);
                paint.setStrokeWidth( strokeWidth );
                // Horizontal line across the full bitmap width at half its height.
                canvas.drawLine( 0, 50, 200, 50, paint );
                ivStrokeWidth.setImageBitmap( bitmap );
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Paint, bitmap and canvas must exist before setProgress below, because that call can fire
        // onProgressChanged, which draws with them.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor( Color.BLACK );
        paint.setStrokeWidth( strokeWidth );
        paint.setStyle( Paint.Style.STROKE );
        paint.setStrokeCap( Paint.Cap.ROUND );

        // RGB_565 has no alpha and uses 2 bytes per pixel, so 200 by 100 takes 40,000 bytes.
        bitmap = Bitmap.createBitmap( 200, 100, Bitmap.Config.RGB_565 );
        canvas = new Canvas( bitmap );
        canvas.drawColor(Color.WHITE);

        // Inverse of the +1 mapping: width 10 gives progress 9. With width 1 the progress stays 0,
        // no change event fires, so the lines below draw the first preview themselves.
        sbStrokeWidth.setProgress( strokeWidth-1 );
        tvStrokeWidth.setText( String.valueOf(strokeWidth));
        canvas.drawLine( 0, 50, 200, 50, paint );
        ivStrokeWidth.setImageBitmap( bitmap );
    }
}
