/*
 * Plain record of one stroke; all fields are public and set by whoever builds it.
 */
package unnamed;

import android.graphics.Path;

/**
 * One brush stroke on the splash screen, kept so undo can paint the picture again: its path in
 * bitmap pixels, width, brush (0 colour, 1 erase, 3 custom colour) and, for custom colour, the
 * colour.
 */
public class SplashStroke {
    public Path path;
    public float width;
    /**
     * -1 means not set, for both mode and colorIndex.
     */
    public int mode = -1;
    public int colorIndex = -1;
}
