/*
 * Builds the shape chooser in a plain AlertDialog whose window content is replaced by the inflated
 * layout. It marks the button of the current paint mode and hands the picked shape, with the
 * filling flag, to the listener.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import org.vv.drawing.board.databinding.AlertPaintShapeBinding;

/**
 * Shape chooser. A tap on a shape reports its DrawingView.PAINT_SHAPE_* value and whether the
 * filling box is ticked, then closes the dialog. The current shape, if any, is shown selected.
 */
public class AlertShape {

    Context context;
    int paintMode;
    boolean fill;
    IAlertShapeListener listener;

    interface IAlertShapeListener {
        void callback(int shape, boolean fill);
    }

    public AlertShape(Context context, int paintMode, boolean fill, IAlertShapeListener listener) {
        this.context = context;
        this.paintMode = paintMode;
        this.fill = fill;
        this.listener = listener;
    }

    public void show() {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        dlg.show();
        Window win = dlg.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.dialog_anim);
        AlertPaintShapeBinding binding = AlertPaintShapeBinding.inflate(dlg.getLayoutInflater());
        // The content is set only after the dialog is created and shown, when the AlertDialog has
        // already installed its own layout, so this view replaces that layout rather than being
        // replaced by it.
        win.setContentView(binding.getRoot());

        binding.ckbFilling.setChecked(fill);

        // The two arrays pair by index and must keep the same length and order; a button added to
        // one needs its shape at the same place in the other.
        View[] buttons = {binding.ibRound, binding.ibSquare, binding.ibOval, binding.ibLine,
                binding.ibFivePointedStar, binding.ibTriangle, binding.ibOctagon};
        int[] shapes = {DrawingView.PAINT_SHAPE_ROUND, DrawingView.PAINT_SHAPE_SQUARE,
                DrawingView.PAINT_SHAPE_OVAL, DrawingView.PAINT_SHAPE_LINE,
                DrawingView.PAINT_SHAPE_FIVE_STAR, DrawingView.PAINT_SHAPE_TRIANGLE,
                DrawingView.PAINT_SHAPE_OCTAGON};
        for (int i = 0; i < buttons.length; i++) {
            final int shape = shapes[i];
            buttons[i].setSelected(shape == paintMode);
            buttons[i].setOnClickListener(view -> {
                // The box is read at tap time, so the flag reported is whatever is ticked then,
                // not the starting value.
                listener.callback(shape, binding.ckbFilling.isChecked());
                dlg.dismiss();
            });
        }
    }
}
