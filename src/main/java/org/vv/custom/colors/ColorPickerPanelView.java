package org.vv.custom.colors;

import android.content.Context;
import android.util.AttributeSet;

import com.jaredrummler.android.colorpicker.ColorPanelView;

/**
 * A panel that shows one colour: the starting or the picked colour of the colour dialog.
 */
public class ColorPickerPanelView extends ColorPanelView {

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
