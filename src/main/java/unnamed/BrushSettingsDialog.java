/*
 * addRows fills the given root with two seek rows and a row of tappable colour squares, and each
 * one reports to whatever listener is set when the change happens.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/** Brush settings: stroke width, opacity (0-100) and colour. */
public class BrushSettingsDialog extends SettingsDialogBase {
    /** Told about each change the user makes. */
    public interface Listener {
        void onColorChanged(int color);

        void onSizeChanged(int width);

        void onAlphaChanged(int progress);
    }

    /** The colours offered. */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};

    /**
     * May be null or replaced at any time; each handler reads it when it fires, so a listener set
     * later still gets the events.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void addRows(LinearLayout root) {
        addSeekRow(root, "Size", 100, 50, width -> {
            if (listener != null) {
                listener.onSizeChanged(width);
            }
        });
        addSeekRow(root, "Opacity", 100, 100, alpha -> {
            if (listener != null) {
                listener.onAlphaChanged(alpha);
            }
        });
        LinearLayout colors = new LinearLayout(root.getContext());
        // 32 dp in pixels: on a density-2.0 screen each swatch is 64 px square, and the cast drops
        // any fraction.
        int size = (int) (32 * root.getResources().getDisplayMetrics().density);
        // Each lambda captures the colour of its own swatch.
        for (final int color : COLORS) {
            View swatch = new View(root.getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorChanged(color);
                }
            });
            colors.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        root.addView(colors);
    }
}
