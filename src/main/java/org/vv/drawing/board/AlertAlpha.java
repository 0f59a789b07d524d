/*
 * Shows a centred dialog in which a seek bar picks an alpha value from 0 to 255, previews it on a
 * coloured swatch and reports the final value to a listener when OK is pressed. The constructor
 * only stores the starting alpha and the listener; show() builds the dialog, looks up its views
 * and attaches both handlers. The alpha field is shared by the seek bar handler, which overwrites
 * it on every change, and the OK handler, which passes it on.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class AlertAlpha {

    Context context;

    SeekBar sbAlpha;
    TextView tvAlpha;
    ImageView ivAlpha;
    Button btnOK;

    /**
     * Starts fully opaque, but the constructor always replaces it with the caller's value.
     */
    int alpha=255;

    IAlphaListener listener;

    interface IAlphaListener {
        void callback( int alpha );
    }

    public AlertAlpha(Context context, int alpha, IAlphaListener lis ) {
        this.context = context;
        listener = lis;
        this.alpha = alpha;
    }

    public void show( ) {

        AlertDialog dlg = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, so the custom layout goes in
        // after the dialog has built its own views.
        dlg.show();
        Window win = dlg.getWindow();
        win.setGravity(Gravity.CENTER);

        win.setWindowAnimations( R.style.dialog_anim );
        win.setContentView( R.layout.alert_alpha );

        sbAlpha = win.findViewById(R.id.sb_alpha);
        tvAlpha = win.findViewById(R.id.tv_alpha);
        ivAlpha = win.findViewById(R.id.iv_alpha);
        btnOK = win.findViewById(R.id.btn_ok);

        sbAlpha.setMax( 255 );
        // The change listener is attached further down, so this initial setProgress does not
        // repaint the swatch; it keeps its layout background until the bar moves.
        sbAlpha.setProgress( alpha );
        tvAlpha.setText( ""+alpha );

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // Passes the last value the bar produced, or the constructor value if the bar was
                // never moved.
                listener.callback( alpha );
                dlg.dismiss();
            }
        });

        sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the alpha channel follows the bar; the RGB part is fixed, so progress 0
                // gives a fully transparent swatch and 255 a fully opaque one.
                ivAlpha.setBackgroundColor( Color.argb(progress, 255, 81, 8) );
                tvAlpha.setText( ""+progress );
                alpha = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
