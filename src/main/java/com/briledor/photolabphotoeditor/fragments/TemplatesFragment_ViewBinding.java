/*
 * Sets the fragment's mRecyclerView from the view with id list when constructed, and nulls it
 * again on unbind.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class TemplatesFragment_ViewBinding implements Unbinder{
  public TemplatesFragment target;

  public TemplatesFragment_ViewBinding(TemplatesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplatesFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
