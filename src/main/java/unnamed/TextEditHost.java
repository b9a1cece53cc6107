/*
 * Bundles the edit field, the layer options being filled, the picked colour and the apply
 * callback. Only the colour field is not final, so a picker can update it in place while the rest
 * stays fixed for the entry's life.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.EditText;

/**
 * A text entry being edited: the field typed in, the text layer's options it fills, the colour
 * picked, and where the finished text (drawn as a bitmap) goes.
 */
public class TextEditHost {

    /** Takes the finished text as a bitmap, with its text and colour. */
    public interface OnTextApplied {
        void apply(Bitmap bitmap, LayerOptions options);
    }

    public final EditText editText;
    public final LayerOptions textItem;
    public int color;
    public final OnTextApplied callback;

    public TextEditHost(EditText editText, LayerOptions textItem, int color, OnTextApplied callback) {
        this.editText = editText;
        this.textItem = textItem;
        this.color = color;
        this.callback = callback;
    }
}
