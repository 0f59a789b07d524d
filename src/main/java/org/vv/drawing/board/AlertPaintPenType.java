/*
 * Shows the pen-type choices (normal, sketch, air brush) and a random-colour check box, reporting
 * each choice through IAlertPaintPenType instead of changing the paint itself. A pen button calls
 * its callback and closes the dialog, while toggling the check box reports a colour mode at once
 * and leaves the dialog open. The box's starting state is set from penColor at the end of show(),
 * after its listener is attached.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class AlertPaintPenType {

    private Paint paint ;
    Context context;

    private Button btnPenNormal;
    private Button btnPenSketch;
    private Button btnPenAirBrush;
    private CheckBox cbPenColor;

    /**
     * Implemented by the caller; each method stands for one control in the dialog.
     */
    interface IAlertPaintPenType {
        void penNormal() ;
        void penSketch() ;
        void penColors( int colorFlag ) ; // DrawingView.PAINT_COLOR_MODE_NORMAL or PAINT_COLOR_MODE_RANDOM
        void airBrush() ;
    }

    AlertPaintPenType( Context context, Paint paint ) {
        this.context = context;
        this.paint = paint;
    }

    /**
     * penColor sets only the box's starting state; interfaceCallback receives every choice made
     * while the dialog is open.
     */
    public void show( int penColor, IAlertPaintPenType interfaceCallback ) {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        dlg.show();
        Window win = dlg.getWindow();

        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.dialog_anim);
        win.setContentView(R.layout.alert_paint_pen_type);
        cbPenColor = win.findViewById(R.id.cb_pen_color );
        btnPenNormal = win.findViewById( R.id.btn_pen_normal );
        btnPenSketch = win.findViewById( R.id.btn_pen_sketch );
        btnPenAirBrush = win.findViewById( R.id.btn_pen_air_brush );

        btnPenNormal.setOnClickListener( view -> {
            interfaceCallback.penNormal();
            dlg.dismiss();
        } );

        btnPenSketch.setOnClickListener( view -> {
            interfaceCallback.penSketch();
            dlg.dismiss();
        } );

        btnPenAirBrush.setOnClickListener( view -> {
            interfaceCallback.airBrush();
            dlg.dismiss();
        } );

        cbPenColor.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b ) {
                // setChecked called from code also fires this listener; the isPressed check passes
                // only for a touch on the box, so the initial setChecked below does not call back.
                if ( !compoundButton.isPressed() ) {
                    return;
                }
                // Checked means random colours and unchecked means normal; each toggle reports the
                // new mode straight away.
                if ( b ) {
                    interfaceCallback.penColors( DrawingView.PAINT_COLOR_MODE_RANDOM );
                } else {
                    interfaceCallback.penColors( DrawingView.PAINT_COLOR_MODE_NORMAL );
                }
            }
        });

        // Any code other than PAINT_COLOR_MODE_RANDOM shows the box unchecked.
        if ( penColor == DrawingView.PAINT_COLOR_MODE_RANDOM ) {
            cbPenColor.setChecked( true );
        } else {
            cbPenColor.setChecked( false );
        }
    }

}
