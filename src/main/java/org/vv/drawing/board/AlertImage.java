/*
 * Lets the user pick one of 161 images from a grid and returns both its drawable resource id and
 * its grid position. The names "p0" to "p160" are built in onCreate, the same array backs the
 * adapter and the click handler, and a click resolves the name at run time. The caller can hand
 * the returned position back through the constructor so the next opening scrolls to that image.
 */
package org.vv.drawing.board;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.GridView;

public class AlertImage extends Dialog {

    /**
     * Position to scroll to when the grid opens; set from the constructor argument.
     */
    int position = 0;
    int gvItemSize = 90;
    int imgCount = 161;
    String[] imgIdNames = new String[imgCount];

    private OnImageChangedListener listener;

    GridView gvImg;

    public AlertImage( Context context, int pos, OnImageChangedListener listener ) {
        super(context, R.style.FullHeightDialog);

        this.listener = listener;
        this.position = pos;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView( R.layout.alert_image );

        for ( int i=0; i<imgCount; i++ ) {
            imgIdNames[i] = "p"+i;
        }

        gvImg = findViewById( R.id.gv_img );

        gvImg.setOnItemClickListener(
           (parent, view, pos, id) -> {
                Resources res = getContext().getResources();
                // getIdentifier returns 0 when no drawable has this name, and that 0 is then
                // passed on.
                final int resId = res.getIdentifier(
                        imgIdNames[pos], "drawable", getContext().getPackageName() );
                listener.imageChanged( resId );
                // Reported after the id, so a caller can store the position to pass in as pos next
                // time.
                listener.lastPosition( pos );
                dismiss();
           }
        );

        // Shares the name array with the click handler, so position N in the grid is always "pN".
        ImageMappingAdapter gvAdapter = new ImageMappingAdapter( getContext(), 0, imgIdNames, gvImg );
        gvImg.setAdapter( gvAdapter );

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity( Gravity.CENTER);

        gvImg.smoothScrollToPosition( position ); // scroll to the last chosen image position
    }

    public interface OnImageChangedListener {
        void imageChanged( int imgId );
        void lastPosition( int position );
    }
}
