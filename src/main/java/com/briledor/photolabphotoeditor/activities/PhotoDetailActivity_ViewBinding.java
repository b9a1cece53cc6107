/*
 * Binds the ivShare view of PhotoDetailActivity to a ShareClickListener that receives both this
 * binding and the activity; unbind removes the listener, and a second call throws.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;
import unnamed.ShareClickListener;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
    public PhotoDetailActivity target;
    /**
     * Kept so that unbind can detach its listener; this binding sets no fields on the activity.
     */
    public View viewIvShare;

    public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
        this.target = target;
        View view = ViewFinder.findRequiredView(source, R.id.ivShare, "method 'onShare'");
        this.viewIvShare = view;
        view.setOnClickListener(new ShareClickListener(this, target));
    }

    public void unbind() {
        // A null target marks the bindings as already cleared.
        if (this.target != null) {
            this.target = null;
            this.viewIvShare.setOnClickListener(null);
            this.viewIvShare = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
