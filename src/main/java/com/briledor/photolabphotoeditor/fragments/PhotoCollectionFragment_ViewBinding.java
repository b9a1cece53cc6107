/*
 * Sets PhotoCollectionFragment's grid and empty-status view from the inflated root, using ids
 * listFrames and tvStatusAvailable. unbind nulls both fields and throws if it is called again.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class PhotoCollectionFragment_ViewBinding implements Unbinder {
    public PhotoCollectionFragment target;

    public PhotoCollectionFragment_ViewBinding(PhotoCollectionFragment target, View source) {
        this.target = target;

        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up as a plain View, since the fragment only changes its visibility.
        target.tvStatusAvailable = ViewFinder.findView(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'");
    }

    @Override
    public void unbind() {
        PhotoCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvStatusAvailable = null;
    }
}
