/*
 * Connects the lasso view's crop-ready signal to the cut screen, holding the activity only to
 * reach its crop tool row.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.views.crop.HandCropView;

/** A lasso closed on the cut screen: the crop tools (cut, redo) show, ready for it. */
public class CutCropListener implements HandCropView.CropListener {
    public final SelectionPhotoCutActivity activity;

    public CutCropListener(SelectionPhotoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropReady(HandCropView view) {
        // Only the tool row changes; the lasso view passed in is not used.
        activity.llSubToolCrop.setVisibility(View.VISIBLE);
    }
}
