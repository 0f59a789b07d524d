package org.vv.custom.colors;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hue, saturation/value and alpha picker of the colour dialog.
 */
public class ColorPickerView extends com.jaredrummler.android.colorpicker.ColorPickerView {

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
