/*
 * Offers a fixed set of background images in a grid dialog and returns the one tapped as a
 * drawable resource id. The constructor builds names "b0" to "b66", and the same array is given to
 * the grid adapter, so a grid position indexes straight into it. On a tap the name is resolved at
 * run time, passed to the listener, and the dialog closes.
 */
package org.vv.drawing.board;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

public class AlertBG extends Dialog {

    /**
     * Must match the number of drawables named b0, b1 and so on; the array size and the name loop
     * both follow it.
     */
    int bgCount = 67;
    String[] imgIds = new String[bgCount];
    GridView gvImg;

    private OnBackgroundChangedListener listener;

    public AlertBG( Context context, OnBackgroundChangedListener listener ) {
        super(context, R.style.FullHeightDialog);
        this.setTitle("选择背景");
        this.listener = listener;

        for ( int i=0; i<bgCount; i++ ) {
            imgIds[i] = "b"+i;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView( R.layout.alert_bg );

        gvImg = findViewById( R.id.gv_img );
        gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Resources res = getContext().getResources();
                // Looks the drawable up by name rather than by a compiled id; getIdentifier
                // returns 0 when no resource has that name, and the listener then receives 0.
                final int resId = res.getIdentifier(
                        imgIds[position], "drawable", getContext().getPackageName() );
                listener.backgroundChanged( resId );
                AlertBG.this.dismiss();
            }
        });

        // The adapter gets the same name array as the click handler, which keeps grid positions
        // and names in step.
        ImageBGAdapter gvAdapter = new ImageBGAdapter( getContext(), 0, imgIds, gvImg );
        gvImg.setAdapter( gvAdapter );

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations( R.style.dialog_anim );
    }

    public interface OnBackgroundChangedListener {
        void backgroundChanged( int bgId );
    }
}
