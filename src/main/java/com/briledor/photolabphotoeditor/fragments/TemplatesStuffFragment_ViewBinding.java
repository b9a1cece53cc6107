/*
 * Wires a TemplatesStuffFragment to its inflated layout: the constructor looks up nine views by id
 * in the given source view and assigns them to the fragment's fields, then puts click listeners on
 * the two tab header containers. unbind reverses this by nulling those fields and removing the
 * listeners, and may run only once per binding.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.DownloadClickListener;
import unnamed.FavouriteClickListener;
import unnamed.ViewFinder;

public class TemplatesStuffFragment_ViewBinding implements Unbinder {
  public TemplatesStuffFragment target;

  /**
   * Kept so unbind can reach these two views and detach their listeners.
   */
  public View downloadView;
  public View favouriteView;

  public TemplatesStuffFragment_ViewBinding(final TemplatesStuffFragment target, View source) {
    this.target = target;

    target.ivDownload = ViewFinder.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.ivFavourite = ViewFinder.findRequiredViewAsType(source, R.id.ivFavourite, "field 'ivFavourite'", ImageView.class);
    target.llDownloaded = ViewFinder.findRequiredViewAsType(source, R.id.llDownloaded, "field 'llDownloaded'", LinearLayout.class);
    target.llFavourite = ViewFinder.findRequiredViewAsType(source, R.id.llFavourite, "field 'llFavourite'", LinearLayout.class);
    target.mRecyclerViewDownload = ViewFinder.findRequiredViewAsType(source, R.id.listDownload, "field 'mRecyclerViewDownload'", RecyclerView.class);
    target.mRecyclerViewFavourite = ViewFinder.findRequiredViewAsType(source, R.id.listFavourite, "field 'mRecyclerViewFavourite'", RecyclerView.class);
    target.tvDownload = ViewFinder.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    target.tvFavourite = ViewFinder.findRequiredViewAsType(source, R.id.tvFavourite, "field 'tvFavourite'", TextView.class);
    target.tvStatusAvailable = ViewFinder.findRequiredViewAsType(source, R.id.tvStatusAvailable, "field 'tvStatusAvailable'", TextView.class);
    // The description strings name onClickDownloadView and onClickFavouriteView; each listener is
    // built with both this binding and the fragment.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.llDownloadedView, "method 'onClickDownloadView'");
    downloadView = view;
    view.setOnClickListener(new DownloadClickListener(this, target));
    view = ViewFinder.findRequiredView(source, R.id.llFavouriteView, "method 'onClickFavouriteView'");
    favouriteView = view;
    view.setOnClickListener(new FavouriteClickListener(this, target));
  }

  @Override
  public void unbind() {
    TemplatesStuffFragment target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDownload = null;
    target.ivFavourite = null;
    target.llDownloaded = null;
    target.llFavourite = null;
    target.mRecyclerViewDownload = null;
    target.mRecyclerViewFavourite = null;
    target.tvDownload = null;
    target.tvFavourite = null;
    target.tvStatusAvailable = null;

    // Clearing the listeners drops the views' references to listener objects that were built with
    // this binding and the fragment.
    downloadView.setOnClickListener(null);
    downloadView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
  }
}
