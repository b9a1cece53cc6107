/*
 * Holds text, an optional background image, alignment and drawing settings in public mutable
 * fields, with no behavior of its own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public class TextStyle {
    public CharSequence text;
    public Bitmap backgroundImage;
    public Layout.Alignment alignment;

    public boolean bold;
    public float textSize;
    public int textColor;
    public int shadowColor;
    public float shadowRadius;
    public float letterSpacing;
    public int gravityOffset;
    public float rotation;
    public int rotationOrigin;
}
