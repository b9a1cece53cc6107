/*
 * Holds the text, colour and font name kept with a layer; the two-argument constructor leaves
 * fontName null.
 */
package unnamed;

/** Extra data a layer was made from, kept with the layer (a text layer's text and colour). */
public class LayerOptions {
    public String text;
    public int color;
    public String fontName;

    public LayerOptions() {
    }

    public LayerOptions(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
