/*
 * Stores one editor layer as mutable public fields and finds the first layer of a given type in a
 * list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/**
 * One entry of the editor's layer list: the view stacked in the canvas, its thumbnail and what it
 * holds. The list order is the stacking order, first at the bottom.
 */
public class Layer {
    public enum LayerType {
        PHOTO, FRAME, GRID, STICKER, TEXT
    }

    public View view;
    /**
     * Drives the row highlight in LayerListAdapter, which moves the selection to the top layer
     * when the selected one is deleted.
     */
    public boolean selected;
    public Bitmap bitmap;
    public String path;
    public LayerType type;
    public LayerOptions options;
    /** For a text layer, the text it shows. */
    public Object content;

    /** The lowest layer of the type, or null. */
    public static Layer findFirst(LayerType type, List<Layer> layers) {
        for (Layer layer : layers) {
            if (layer.type == type) {
                return layer;
            }
        }
        return null;
    }
}
