/*
 * Builds a row of photo thumbnails and keeps one of them marked as selected. The constructor posts
 * one ThumbnailLoader per path to the container, so the work runs later on its message queue.
 * select and onClick use the same index in views and in photoPaths, so the two lists must stay in
 * the same order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of photo thumbnails in a container, one ThumbnailLoader posted per path; the first is
 * selected, and a tap selects a thumbnail and tells the listener its path.
 */
public class ThumbnailStrip implements View.OnClickListener {
    public interface Listener {
        void onPhotoSelected(String path);
    }

    public final Context context;
    public final List<String> photoPaths;
    public final ViewGroup container;
    public final Listener listener;
    public final List<View> views = new ArrayList<>();

    public ThumbnailStrip(ViewGroup container, List<String> photoPaths, Listener listener) {
        this.context = container.getContext();
        this.container = container;
        this.photoPaths = photoPaths;
        this.listener = listener;
        // 10 dp of padding and a 60 dp side, converted to pixels once and shared by every loader.
        int padding = DimensionUtils.dpToPx(context, 10.0f);
        int size = DimensionUtils.dpToPx(context, 60.0f);
        for (int i = 0; i < photoPaths.size(); i++) {
            // Posting defers each loader to the container's queue. A select that runs before the
            // loaders may find views shorter than photoPaths.
            container.post(new ThumbnailLoader(this, i, padding, size));
        }
    }

    public void select(int position) {
        // Every border is reset first, so only one view ever shows as selected.
        for (View v : views) {
            v.setBackgroundResource(R.drawable.background_empty);
        }
        views.get(position).setBackgroundResource(R.drawable.border_while_2);
        if (listener != null) {
            listener.onPhotoSelected(photoPaths.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // A view that is not in views gives index -1, and views.get(-1) then throws
        // IndexOutOfBoundsException.
        select(views.indexOf(v));
    }
}
