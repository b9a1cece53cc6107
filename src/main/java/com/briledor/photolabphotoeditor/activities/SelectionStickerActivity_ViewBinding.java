/*
 * Connects the layout to the sticker activity: the constructor looks up the pager and tab host by
 * id in the source view and stores them in the activity's fields, and unbind clears them again.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ViewFinder;

public class SelectionStickerActivity_ViewBinding implements Unbinder {
    public SelectionStickerActivity target;

    public SelectionStickerActivity_ViewBinding(SelectionStickerActivity target, View source) {
        this.target = target;

        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabHost = ViewFinder.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        SelectionStickerActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call fails at the check above.
        this.target = null;
        target.pager = null;
        target.tabHost = null;
    }

}
