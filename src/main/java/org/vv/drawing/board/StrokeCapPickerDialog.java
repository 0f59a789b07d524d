/*
 * Shows a list dialog with two stroke cap names and reports the chosen one to the listener as a
 * Paint.Cap. Each call to show() builds a new dialog from the context and listener passed to the
 * constructor.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;

public class StrokeCapPickerDialog {
    private String [] names = new String[]{"圆形","方形"};
    private OnStrokeCapChangedListener listener;
    private Context context;
    public void show() {
        AlertDialog.Builder ab =new AlertDialog.Builder(context);
        ab.setTitle("设置画笔笔头形状");
        ab.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into names, so the order of names must match these branches:
                // 0 gives ROUND and 1 gives SQUARE.
                if(which ==0 ) {
                    listener.strokeCapChanged(Paint.Cap.ROUND);
                } else if(which ==1) {
                    listener.strokeCapChanged(Paint.Cap.SQUARE);
                }
                dialog.dismiss();
            }
        });
        AlertDialog a = ab.create();
        a.show();
    }

    public StrokeCapPickerDialog(Context context,OnStrokeCapChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnStrokeCapChangedListener {
        void strokeCapChanged(Paint.Cap strokeCap);
    }
}
