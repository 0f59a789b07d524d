/*
 * Lets the user switch between normal and mirrored strokes and turn random pen colours on or off,
 * returning both in one callback when OK is pressed. show() sets the radio group and check box
 * from its arguments, so the dialog opens with the caller's current settings. Unlike the pen-type
 * dialog, nothing is reported while the controls change; closing without OK reports nothing.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

public class AlertPenMirror {

    Context context;
    RadioGroup rg;
    Button btnOK;
    CheckBox cbPenColor ;

    /**
     * Receives the mirror flag and a colour mode using DrawingView's colour mode constants.
     */
    interface IAlertPenMirrorListener {
        void callback( boolean penMirror, int penColor) ; //draw by mirror strike
    }
    private IAlertPenMirrorListener alertPenMirrorListener ;

    public AlertPenMirror( Context context, IAlertPenMirrorListener alertPenMirrorListener ) {
        this.context = context;
        this.alertPenMirrorListener = alertPenMirrorListener ;
    }

    public void show(boolean strikeMirror, int penColor ) {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        dlg.show();
        Window win = dlg.getWindow();

        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.dialog_anim);
        win.setContentView(R.layout.alert_paint_pen_mirror);
        rg = win.findViewById( R.id.rg );
        cbPenColor = win.findViewById(R.id.cb_pen_color );
        btnOK = win.findViewById( R.id.btn_ok );

        // Uses the same colour codes as the pen-type dialog. Any code other than
        // PAINT_COLOR_MODE_RANDOM shows unchecked.
        if ( penColor == DrawingView.PAINT_COLOR_MODE_RANDOM ) {
            cbPenColor.setChecked( true );
        } else {
            cbPenColor.setChecked( false );
        }

        // Any value other than true selects normal.
        if ( strikeMirror ) {
            rg.check( R.id.rb_mirror );
        } else {
            rg.check( R.id.rb_normal );
        }

        btnOK.setOnClickListener( view -> {
            // True only when the mirror button is checked; any other checked id, or none, gives
            // false.
            boolean b = rg.getCheckedRadioButtonId() == R.id.rb_mirror;
            // This starting value is replaced in both branches below.
            int c = DrawingView.PAINT_COLOR_MODE_NORMAL;
            if ( cbPenColor.isChecked() ) {
                c = DrawingView.PAINT_COLOR_MODE_RANDOM ;
            } else {
                c = DrawingView.PAINT_COLOR_MODE_NORMAL;
            }
            // Both settings are reported together, before the dialog closes.
            alertPenMirrorListener.callback( b, c );
            dlg.dismiss();
        } );
    }


}
