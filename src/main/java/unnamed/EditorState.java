/*
 * Process-wide mutable editor state held in a lazily created singleton. Screens read and write its
 * public fields directly; for example, the grid adapter stores the chosen item here. The
 * fixed-dimension getters treat zero as unset and fall back to sizes derived from the screen
 * width.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public class EditorState {
    public GridData selectedItem;
    public String savedName;
    public Uri outputUri;

    public String currentPath;
    public File tempFile;

    public OverlayData overlayState = null;
    public LayerState layerState = new LayerState();

    public int fixedHeight = 0;
    public int fixedWidth = 0;
    public int fixedSize = 0;

    public TextSettings textSettings = new TextSettings();
    public Uri imageUri;

    //singleton
    public static EditorState instance;

    /**
     * Lazy creation is unsynchronized, so first use is expected on one thread.
     */
    public static EditorState getInstance() {
        if (instance == null)
            instance = new EditorState();
        return instance;
    }

    public int getFixedHeight(Activity activity) {
        // Zero falls back to a 3:4 portrait height; screen width 1080 gives 1080 * 4 / 3 = 1440.
        // Multiplying first avoids losing the fraction in integer division.
        return fixedHeight == 0 ? DimensionUtils.screenWidth(activity) * 4 / 3 : fixedHeight;
    }

    public int getFixedWidth(Activity activity) {
        return fixedWidth == 0 ? DimensionUtils.screenWidth(activity) : fixedWidth;
    }

    public int getFixedSize(Activity activity) {
        return fixedSize == 0 ? DimensionUtils.screenWidth(activity) : fixedSize;
    }
}
