/*
 * Fills the editor activity's view fields from a root view, one required lookup per field by
 * resource id, each cast to the field's type. The quoted field name in each call is text used to
 * identify the field when a lookup fails. Tool helpers such as photoAdapter, uiHelper and layers
 * are not set by this binding and come from elsewhere.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mobeta.android.dslv.DragSortListView;
import com.briledor.photolabphotoeditor.R;
import com.photoview.PhotoView;

import unnamed.ViewFinder;

public class PhotoEditorExtentActivity_ViewBinding implements Unbinder {
    public PhotoEditorExtentActivity target;

    /**
     * Assignments run in declaration order, so the fields after a failing lookup are never
     * assigned.
     */
    public PhotoEditorExtentActivity_ViewBinding(PhotoEditorExtentActivity target, View source) {
        this.target = target;
        target.dragSortListView = ViewFinder.findRequiredViewAsType(source, R.id.dragSortListView, "field 'dragSortListView'", DragSortListView.class);
        target.ivBackgroundImage = ViewFinder.findRequiredViewAsType(source, R.id.ivBackgroundImage, "field 'ivBackgroundImage'", ImageView.class);
        target.ivFrame = ViewFinder.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", PhotoView.class);
        target.ivOverlay = ViewFinder.findRequiredViewAsType(source, R.id.ivOverlay, "field 'ivOverlay'", ImageView.class);
        target.llAds = ViewFinder.findRequiredViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
        // This field is bound to the llExtentToolContainer id, not an id matching its own name.
        target.llHideView = ViewFinder.findRequiredViewAsType(source, R.id.llExtentToolContainer, "field 'llHideView'", LinearLayout.class);
        target.llLayers = ViewFinder.findRequiredViewAsType(source, R.id.llLayers, "field 'llLayers'", LinearLayout.class);
        target.llSubToolContain = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolContain, "field 'llSubToolContain'", LinearLayout.class);
        target.llToolBackgroundImage = ViewFinder.findRequiredViewAsType(source, R.id.llToolBackgroundImage, "field 'llToolBackgroundImage'", LinearLayout.class);
        target.llToolLayers = ViewFinder.findRequiredViewAsType(source, R.id.llToolLayers, "field 'llToolLayers'", LinearLayout.class);
        target.llToolOverlay = ViewFinder.findRequiredViewAsType(source, R.id.llToolOverlay, "field 'llToolOverlay'", LinearLayout.class);
        target.llTools = ViewFinder.findRequiredViewAsType(source, R.id.llTools, "field 'llTools'", LinearLayout.class);
        target.rlLayer = ViewFinder.findRequiredViewAsType(source, R.id.rlLayer, "field 'rlLayer'", RelativeLayout.class);
        target.rlPhotoFrame = ViewFinder.findRequiredViewAsType(source, R.id.rlPhotoFrame, "field 'rlPhotoFrame'", RelativeLayout.class);
        target.rlScreen = ViewFinder.findRequiredViewAsType(source, R.id.rlScreen, "field 'rlScreen'", RelativeLayout.class);
        target.rlTipContent = ViewFinder.findRequiredViewAsType(source, R.id.rlTipContent, "field 'rlTipContent'", RelativeLayout.class);
        target.scrollMainTools = ViewFinder.findRequiredViewAsType(source, R.id.scrollMainTools, "field 'scrollMainTools'", HorizontalScrollView.class);
        target.tvStatusRatio = ViewFinder.findRequiredViewAsType(source, R.id.tvStatusRatio, "field 'tvStatusRatio'", TextView.class);
        // Looked up without a type cast, because the field is a plain View.
        target.vNoneToolScreen = ViewFinder.findRequiredView(source, R.id.vNoneToolScreen, "field 'vNoneToolScreen'");
    }

    @Override
    public void unbind() {
        // Only drops this binding's reference to the activity; the views already assigned to the
        // activity's fields stay set.
        target = null;
    }
}
