/*
 * Wires a colour picker, two colour panels and a hex field together. Every change in the picker
 * reaches onColorChanged, which refreshes the new panel and the field, and the field feeds typed
 * values back into the picker. The caller's listener learns the colour only when the new panel is
 * tapped.
 */
package org.vv.custom.colors;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;

import org.vv.drawing.board.R;
import org.vv.drawing.board.databinding.DialogColorPickerBinding;

import java.util.Locale;

/**
 * Colour dialog: the old panel shows the starting colour, the new panel the picked one. A hex
 * value typed into the field sets the colour when confirmed; a value that is not a colour is
 * refused and the colour stays. Tapping the new panel reports the colour and closes.
 */
public class ColorPickerDialog extends Dialog implements ColorPickerView.OnColorChangedListener {

    private final DialogColorPickerBinding binding;
    private ColorPickerView.OnColorChangedListener listener;
    private boolean alphaSliderVisible = false;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        binding = DialogColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.color_picker_title);

        // The listener is set before the first setColor, whose true flag makes the picker report
        // the starting colour, so the new panel and the hex field start filled.
        binding.colorPickerView.setOnColorChangedListener(this);
        binding.oldColorPanel.setColor(initialColor);
        binding.colorPickerView.setColor(initialColor, true);

        // Tapping the old panel closes the dialog without reporting anything.
        binding.oldColorPanel.setOnClickListener(v -> dismiss());
        binding.newColorPanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorChanged(binding.newColorPanel.getColor());
            }
            dismiss();
        });
        binding.hexVal.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            try {
                // parseColor takes only six or eight hex digits after the hash, so "12345" throws
                // and ends in the field error.
                int color = Color.parseColor("#" + v.getText().toString().trim());
                // Without the alpha slider the alpha byte is forced to FF, so a typed 80FF0000
                // becomes 0xFFFF0000.
                binding.colorPickerView.setColor(alphaSliderVisible ? color : (color | 0xFF000000), true);
            } catch (IllegalArgumentException e) {
                binding.hexVal.setError(getContext().getString(R.string.color_picker_bad_hex));
            }
            return true;
        });
    }

    @Override
    public void onColorChanged(int color) {
        binding.newColorPanel.setColor(color);
        // The field shows eight digits with alpha and six without, so 0x8000FF00 shows as 8000FF00
        // or as 00FF00.
        binding.hexVal.setText(alphaSliderVisible
                ? String.format(Locale.US, "%08X", color)
                : String.format(Locale.US, "%06X", color & 0xFFFFFF));
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        binding.colorPickerView.setAlphaSliderVisible(visible);
        // Reports the current colour again so the hex field switches to the digit count of the new
        // mode.
        onColorChanged(binding.colorPickerView.getColor());
    }

    public void setOnColorChangedListener(ColorPickerView.OnColorChangedListener listener) {
        this.listener = listener;
    }
}
