/*
 * Binds SelectionPhotoCollectionActivity's pager and tabHost from its inflated layout, and clears
 * them again on unbind.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ViewFinder;

public class SelectionPhotoCollectionActivity_ViewBinding implements Unbinder {
    public SelectionPhotoCollectionActivity target;

    public SelectionPhotoCollectionActivity_ViewBinding(SelectionPhotoCollectionActivity target, View source) {
        this.target = target;
        target.pager = ViewFinder.findViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabHost = ViewFinder.findViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared; unbind may run only once, and it
        // nulls the fields so the activity no longer holds the views.
        SelectionPhotoCollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pager = null;
        target.tabHost = null;
    }

}
