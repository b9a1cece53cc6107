/*
 * Mutable text style with public fields; anything left unset keeps these defaults, with bold,
 * italic and underline off and an empty font name.
 */
package unnamed;

import android.graphics.Color;

public class TextBitmapStyle {
    /**
     * Defaults: black text at size 20 with a transparent stroke.
     */
    public int color = Color.BLACK;
    public int textSize = 20;
    public int strokeColor = Color.TRANSPARENT;
    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    public String fontName = "";
}
