/*
 * Base for the editor's tool fragments that caches the hosting EditImageActivity;
 * onActivityCreated fills the cache, so subclasses can use activity from then on.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/** Base of the image editor's tool panels: each works on the EditImageActivity that hosts it. */
public abstract class EditFragmentBase extends Fragment {
    /** The hosting editor; set once the activity is created. */
    public EditImageActivity activity;

    /** The hosting editor (looked up if not set yet). */
    public EditImageActivity getEditActivity() {
        if (activity == null) {
            // The cast throws ClassCastException if the fragment sits in another activity; before
            // the fragment is attached, getActivity is null and the field stays null.
            activity = (EditImageActivity) getActivity();
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getEditActivity();
    }
}
