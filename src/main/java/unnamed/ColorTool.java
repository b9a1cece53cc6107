/*
 * Builds a panel with one square swatch per colour in BackgroundTool.COLORS, and a tap on a swatch
 * tints the text layer last passed to applyOverlay. Each swatch carries its colour in its tag,
 * which onClick reads back. applyColor also records the colour on the layer's options, so it is
 * kept beside the tinted view.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

/** Sub-tool panel of a text layer: a row of colours that repaint the text. */
public class ColorTool implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    public View panelView;
    public LinearLayout colorContainer;
    public SmartImageView textView;
    public Object content;

    public ColorTool(PhotoEditorActivity activity) {
        this.activity = activity;
        // Inflated with no parent, so the root gets no layout params from the XML; they are set
        // just below.
        panelView = LayoutInflater.from(activity).inflate(R.layout.view_color_tool, null);
        panelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        colorContainer = panelView.findViewById(R.id.llTextColors);
        // Swatches are 36 dp square, while the margins of 4 are raw pixels.
        int size = DimensionUtils.dpToPx(activity, 36);
        for (int color : BackgroundTool.COLORS) {
            View swatch = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            colorContainer.addView(swatch);
        }
    }

    /** The text layer the colours now apply to, and what it was made from. */
    public void applyOverlay(SmartImageView view, Object content) {
        this.textView = view;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        applyColor((Integer) v.getTag());
    }

    /** Repaints the text (its opaque pixels) in the colour and remembers it in the layer options. */
    public void applyColor(int color) {
        // Taps before any applyOverlay call, or after one with a null view, change nothing.
        if (textView == null) {
            return;
        }
        textView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Content of any other type still gets the tint on screen, but nothing records the colour.
        if (content instanceof LayerOptions) {
            ((LayerOptions) content).color = color;
        }
    }
}
