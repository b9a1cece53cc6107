/*
 * Starts the editor activity's LayerLoadTask for a bitmap once the SmartImageView has been laid
 * out, passing that view as the task argument. The layer type and the presence of a frame layer
 * decide which LayerLoadTask constructor runs. It acts only once, because it unregisters itself
 * before starting the task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

public class PhotoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PhotoEditorActivity activity;
    public final Bitmap bitmap;
    public final Layer.LayerType mode;
    public final LayerOptions options;
    public final SmartImageView view;

    public PhotoLayoutChangeListener(PhotoEditorActivity photoEditorActivity,
                                     SmartImageView smartImageView, Layer.LayerType layerType,
                                     Bitmap bitmap, LayerOptions layerOptions) {
        this.activity = photoEditorActivity;
        this.view = smartImageView;
        this.mode = layerType;
        this.bitmap = bitmap;
        this.options = layerOptions;
    }

    @Override
    public void onLayoutChange(View view, int left, int top,
                               int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first means a later layout change of the view does not start a
        // second load for the same bitmap.
        this.view.removeOnLayoutChangeListener(this);
        // Non-photo layers render with their options; photo layers go at the frame layer's index
        // when there is a frame (below it, as their view is), else render as a new layer.
        if (this.mode != Layer.LayerType.PHOTO) {
            this.activity
                    .new LayerLoadTask(this.bitmap, this.mode, this.options)
                    .execute(new View[]{this.view});
        } else if (this.activity.frameLayer != null) {
            // indexOf gives -1 if frameLayer is not in layers, and that value is passed to the
            // task unchanged.
            this.activity
                    .new LayerLoadTask(this.bitmap, this.mode,
                            this.activity.layers.indexOf(this.activity.frameLayer))
                    .execute(new View[]{this.view});
        } else {
            this.activity
                    .new LayerLoadTask(this.bitmap, this.mode)
                    .execute(new View[]{this.view});
        }
    }
}
