/*
 * Sets PhotoIPFragment's download button, grid and completion view from the inflated root. The
 * grid uses the same listFrames id as the other list fragments. unbind nulls all three fields and
 * throws IllegalStateException if it is called after the binding is already cleared.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class PhotoIPFragment_ViewBinding implements Unbinder {
    public PhotoIPFragment target;

    public PhotoIPFragment_ViewBinding(PhotoIPFragment target, View source) {
        this.target = target;

        target.btDownloadAll = ViewFinder.findViewAsType(source, R.id.btDownloadAll, "field 'btDownloadAll'", Button.class);
        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.listFrames, "field 'mRecyclerView'", RecyclerView.class);
        // Found as a plain View, because the fragment only switches its visibility.
        target.tvDownloadComplete = ViewFinder.findView(source, R.id.tvDownloadComplete, "field 'tvDownloadComplete'");
    }

    @Override
    public void unbind() {
        PhotoIPFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btDownloadAll = null;
        target.mRecyclerView = null;
        target.tvDownloadComplete = null;
    }
}
