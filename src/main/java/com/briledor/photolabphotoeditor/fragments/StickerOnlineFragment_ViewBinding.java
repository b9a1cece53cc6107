/*
 * Sets StickerOnlineFragment.mRecyclerView from the listFrames view in the inflated root. unbind
 * nulls that field, and it throws IllegalStateException if the binding was already cleared.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class StickerOnlineFragment_ViewBinding implements Unbinder {
    public StickerOnlineFragment target;

    public StickerOnlineFragment_ViewBinding(StickerOnlineFragment target, View source) {
        this.target = target;

        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StickerOnlineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
