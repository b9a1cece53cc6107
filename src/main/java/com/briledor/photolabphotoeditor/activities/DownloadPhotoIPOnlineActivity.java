/*
 * Single-tab screen listing photo-in-photo templates. After ButterKnife fills pager and tabHost, a
 * one-page FragmentPagerAdapter supplies a PhotoIPFragment built from
 * FileLister.listBundledBorders(), and one matching tab is added to the tab host. Selecting a tab
 * moves the pager to that tab's position, while page swipes are reported to a
 * PhotoIPPageChangeListener holding this activity. With no network the screen is still built, and
 * only a long toast is shown.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.PhotoIPFragment;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.FileLister;
import unnamed.NetworkUtils;
import unnamed.PhotoIPPageChangeListener;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

public class DownloadPhotoIPOnlineActivity extends AppCompatActivity implements MaterialTabListener {
    /**
     * Created during construction, before onCreate runs, and holds a reference to this activity.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new PhotoIPPageChangeListener(this);

    public ViewPager pager;

    public Resources resources;

    public MaterialTabHost tabHost;
    public PhotoIPPagerAdapter pagerAdapter;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_ip_download);
        // Must run before tabHost and pager are used below; until then both fields are null and
        // the next lines would throw NullPointerException.
        ButterKnife.bind(this);

        this.resources = getResources();
        this.tabHost.setPrimaryColor(this.resources.getColor(R.color.tool_main));
        this.tabHost.setAccentColor(this.resources.getColor(R.color.colorAccent));
        this.pagerAdapter = new PhotoIPPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Exactly one tab is added, matching the adapter's getCount() of 1, so tab position 0
        // always has a page.
        MaterialTabHost materialTabHost = this.tabHost;
        MaterialTab newTab = materialTabHost.newTab();
        newTab.setText("Photo in Photo Templates");
        newTab.setTabListener(this);
        materialTabHost.addTab(newTab);
        this.tabHost.setIconColor(this.resources.getColor(R.color.colorFunction));
        // Connectivity only affects the toast; nothing above is skipped when offline.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        // Tab positions map one-to-one to pager pages.
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    /**
     * Non-static inner class, so getItem can pass the enclosing activity to the fragment.
     */
    private class PhotoIPPagerAdapter extends FragmentPagerAdapter {
        public PhotoIPPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return "Photo in Photo Templates";
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // for that position yet. The border list is therefore read when page 0 is first
            // created, not on every swipe.
            return new PhotoIPFragment(DownloadPhotoIPOnlineActivity.this, FileLister.listBundledBorders());
        }
    }
}
