/*
 * Mutable holder pairing the preview TextView with the TextStyle that option controls edit; both
 * fields can be swapped later.
 */
package unnamed;

import android.widget.TextView;

/** Owns the text preview and the style that the text options (size, colour...) change. */
public class TextOptionsOwner {
    public TextView previewText;
    public TextStyle textStyle;

    public TextOptionsOwner(TextView previewText, TextStyle textStyle) {
        this.previewText = previewText;
        this.textStyle = textStyle;
    }
}
