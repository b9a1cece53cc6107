/*
 * Sets FrameOnlineFragment.mRecyclerView from the view with id listFrames inside the inflated
 * root. unbind clears that field again.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class FrameOnlineFragment_ViewBinding implements Unbinder {
    public FrameOnlineFragment target;

    public FrameOnlineFragment_ViewBinding(FrameOnlineFragment target, View source) {
        this.target = target;

        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FrameOnlineFragment target = this.target;
        // target is set to null just below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
