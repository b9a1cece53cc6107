/*
 * Manages the editor's overlay tile strip. The constructor inflates the root view hidden; setShown
 * builds the tiles once, on the first show, and toggles visibility. onClick restyles every tile,
 * outlines the tapped one and passes its tag to the listener. A tile's tag is its overlay path,
 * read with toString; the untagged none tile maps to null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas overlay strip: one tile per picture of assets overlays/ (built when first shown),
 * plus a "none" tile. A tap tells the listener which overlay was chosen (null for none).
 */
public class OverlayTool implements View.OnClickListener {

    public interface Listener {
        void onOverlaySelected(String path);
    }

    public final Context context;
    public final PhotoEditorActivity host;
    public final Listener listener;
    public View rootView;
    public LinearLayout thumbnailContainer;
    /**
     * Every tile that onClick restyles. The none tile is added to it in setShown, and any other
     * tile must also be added here to lose its highlight when another tile is tapped.
     */
    public List<View> thumbnailViews = new ArrayList<>();
    public boolean built;

    public OverlayTool(PhotoEditorActivity host, Listener listener) {
        this.context = host;
        this.host = host;
        this.listener = listener;
        // Inflated with no parent, so the layout params are set by hand on the next line.
        rootView = LayoutInflater.from(host).inflate(R.layout.view_array_image, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.setBackgroundColor(host.getResources().getColor(R.color.tool_main_alpha));
        thumbnailContainer = rootView.findViewById(R.id.llViewOverlayTools);
        rootView.setVisibility(View.GONE);
    }

    public View getView() {
        return rootView;
    }

    /** Shows or hides the strip; the tiles are built the first time it is shown. */
    @SuppressLint("WrongConstant")
    public void setShown(boolean shown) {
        if (shown && !built) {
            // Set before building, so a later show never adds a second none tile.
            built = true;
            // Tiles are 80 dp squares, converted to pixels for this screen's density.
            int size = DimensionUtils.dpToPx(context, 80.0f);
            View none = new View(context);
            none.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            none.setBackgroundResource(R.mipmap.bg_empty);
            none.setOnClickListener(this);
            thumbnailContainer.addView(none);
            thumbnailViews.add(none);
            new ThumbnailRowBuilder(this).run();
        }
        rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Same as {@link #setShown}. */
    public void setActive(boolean active) {
        setShown(active);
    }

    @Override
    public void onClick(View v) {
        for (View tile : thumbnailViews) {
            // Untagged tiles (the none tile) get the empty mipmap and tagged ones the plain
            // background, clearing any earlier highlight.
            tile.setBackgroundResource(tile.getTag() == null ? R.mipmap.bg_empty : R.drawable.background_empty);
        }
        v.setBackgroundResource(R.drawable.border_while_2);
        listener.onOverlaySelected(v.getTag() == null ? null : v.getTag().toString());
    }
}
