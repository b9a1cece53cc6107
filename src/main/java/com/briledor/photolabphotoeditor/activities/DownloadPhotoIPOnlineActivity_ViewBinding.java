/*
 * Binding class for DownloadPhotoIPOnlineActivity: ButterKnife.bind(activity) finds it by name,
 * and its constructor sets the pager and tabHost fields from the root view by id, cast to
 * ViewPager and MaterialTabHost. unbind does nothing, so both fields keep their views.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ViewFinder;

public class DownloadPhotoIPOnlineActivity_ViewBinding implements Unbinder {
    public DownloadPhotoIPOnlineActivity target;

    public DownloadPhotoIPOnlineActivity_ViewBinding(DownloadPhotoIPOnlineActivity downloadPhotoIPOnlineActivity, View view) {
        this.target = downloadPhotoIPOnlineActivity;
        downloadPhotoIPOnlineActivity.pager = ViewFinder.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        downloadPhotoIPOnlineActivity.tabHost = ViewFinder.findRequiredViewAsType(view, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    public void unbind() {
    }
}
