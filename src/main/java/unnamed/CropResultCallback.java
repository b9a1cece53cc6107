/*
 * On success, stores the result, cast to a Uri, as the image Uri of the shared EditorState, then
 * calls onBackPressed on the activity; failures do nothing.
 */
package unnamed;

import android.net.Uri;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;

public class CropResultCallback implements AlphaCallback {
    public final SelectionPhotoCutActivity activity;
    public CropResultCallback(SelectionPhotoCutActivity selectionPhotoCutActivity) {
        this.activity= selectionPhotoCutActivity;
    }
    @Override public void onSuccess(Object result) {
        EditorState.getInstance().imageUri = (Uri) result;
        activity.onBackPressed();
    }

    @Override public void onFailure(Object reason) {

    }
}
