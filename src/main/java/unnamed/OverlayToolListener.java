/*
 * Applies a tool choice to the editor's full-canvas overlay image. A null path empties the image
 * and hides it; any other path makes the image visible and loads the file through ImageLoader into
 * an OverlayBitmapCallback built on the layer tool panel.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/** Puts the chosen overlay over the whole canvas (processed by OverlayBitmapCallback), or clears it. */
public class OverlayToolListener implements OverlayTool.Listener {
    public final PhotoEditorActivity activity;

    public OverlayToolListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOverlaySelected(String path) {
        if (path == null) {
            activity.ivOverlay.setImageDrawable(null);
            activity.ivOverlay.setVisibility(View.GONE);
            return;
        }
        activity.ivOverlay.setVisibility(View.VISIBLE);
        ImageLoader.with(activity).load(path).into(new OverlayBitmapCallback(activity.layerToolPanel));
    }
}
