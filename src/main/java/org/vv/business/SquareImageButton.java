/*
 * Measures an image button as a square by passing the width spec in place of the height spec.
 */
package org.vv.business;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button kept square: its height follows its width.
 */
public class SquareImageButton extends AppCompatImageButton {

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the width spec used twice, a button given exactly 96 px across is also measured 96
        // px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
