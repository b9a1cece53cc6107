/*
 * Looks up the ViewPager and the MaterialTabHost by id and assigns them to
 * SelectionFrameActivity's pager and tabHost, which onCreate uses right after ButterKnife.bind.
 * unbind nulls both fields.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ViewFinder;

public class SelectionFrameActivity_ViewBinding implements Unbinder {
    public SelectionFrameActivity target;

    public SelectionFrameActivity_ViewBinding(SelectionFrameActivity target, View source) {
        this.target = target;
        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabHost = ViewFinder.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        SelectionFrameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind hit the check above and throw.
        this.target = null;
        target.pager = null;
        target.tabHost = null;
    }
}
