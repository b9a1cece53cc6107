/*
 * Builds its whole panel in the constructor from view_background_tool: a spacing bar, a row of
 * color swatches and a strip of collection pictures. The caller adds the panel through rootView.
 * Every user action goes straight to the listener; the panel keeps no selection of its own.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Sub-tool panel of a grid layer: spacing between the cells, a background colour and a background
 * picture behind the cells. Each choice goes to the listener.
 */
public class BackgroundTool implements DiscreteSeekBar.OnProgressChangeListener {

    public interface Listener {
        /** The spacing level (0-10). */
        void onIndexSelected(int index);

        /** A picture (asset path) to show behind the cells. */
        void onImagePathSelected(String path);

        void onColorSelected(int color);
    }

    /** Colours offered, in order. */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63, Color.GRAY};

    public final Activity activity;
    public final Listener listener;
    public View rootView;
    public DiscreteSeekBar seekBar;
    public LinearLayout colorContainer;
    public ImageStripView imageStrip;

    public BackgroundTool(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        // Inflated without a parent, so the layout root's own params are dropped; full width and
        // wrap height are set here instead.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_background_tool, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar = rootView.findViewById(R.id.discreteSeekBarSpacing);
        seekBar.setMin(0);
        // A range of 0 to 10 matches the spacing level that Listener.onIndexSelected takes.
        seekBar.setMax(10);
        seekBar.setOnProgressChangeListener(this);
        colorContainer = rootView.findViewById(R.id.llBackgroundColors);
        // Swatches are 36dp squares, but their margins are 4 raw pixels, not dp.
        int size = DimensionUtils.dpToPx(activity, 36);
        for (final int color : COLORS) {
            View swatch = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(color);
            // Each listener captures its own loop iteration's final color, so a tap sends that
            // swatch's color.
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BackgroundTool.this.listener.onColorSelected(color);
                }
            });
            colorContainer.addView(swatch);
        }
        // Lists the collection assets for the strip; only the path of a picked picture is passed
        // on, not the decoded bitmap.
        imageStrip = new ImageStripView(activity, FileLister.listCollectionAssets(activity),
                new ImageStripView.ImageSelectionListener() {
                    @Override
                    public void onImageSelected(Bitmap bitmap, String path) {
                        BackgroundTool.this.listener.onImagePathSelected(path);
                    }
                });
        ((ViewGroup) rootView.findViewById(R.id.llBackgroundImages)).addView(imageStrip.rootView);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        listener.onIndexSelected(value);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
