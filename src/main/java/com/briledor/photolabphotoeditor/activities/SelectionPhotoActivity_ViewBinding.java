/*
 * Connects SelectionPhotoActivity's five view fields to the views of its inflated layout, and can
 * later clear them. The constructor looks up each one in the source view by id and expected class.
 * unbind may run once and throws if called again.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class SelectionPhotoActivity_ViewBinding implements Unbinder {
    public SelectionPhotoActivity target;

    public SelectionPhotoActivity_ViewBinding(SelectionPhotoActivity target, View source) {
        this.target = target;
        // Each lookup is also given a description string that names the field being filled.
        target.rlBottomHolder = ViewFinder.findViewAsType(source, R.id.rlBottomHolder, "field 'rlBottomHolder'", RelativeLayout.class);
        target.rlStepNumber = ViewFinder.findViewAsType(source, R.id.rlStepNumber, "field 'rlStepNumber'", RelativeLayout.class);
        target.rlTopHolder = ViewFinder.findViewAsType(source, R.id.rlTopHolder, "field 'rlTopHolder'", RelativeLayout.class);
        target.tvChoiceCamera = ViewFinder.findViewAsType(source, R.id.tvChoiceCamera, "field 'tvChoiceCamera'", TextView.class);
        target.tvChoiceLibrary = ViewFinder.findViewAsType(source, R.id.tvChoiceLibrary, "field 'tvChoiceLibrary'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released; a null here
        // means unbind already ran.
        SelectionPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields stops the activity from holding the views after unbind.
        target.rlBottomHolder = null;
        target.rlStepNumber = null;
        target.rlTopHolder = null;
        target.tvChoiceCamera = null;
        target.tvChoiceLibrary = null;
    }

}
