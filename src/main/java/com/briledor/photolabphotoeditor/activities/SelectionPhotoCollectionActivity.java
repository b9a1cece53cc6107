package com.briledor.photolabphotoeditor.activities;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.PhotoCollectionFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.io.File;
import java.util.ArrayList;

import unnamed.StorageUtils;
import unnamed.FragmentTabAdapter;
import unnamed.FileLister;
import unnamed.CollectionPageChangeListener;
import unnamed.FragmentHostManager;
import unnamed.TabItem;
import unnamed.TabItemListener;

public class SelectionPhotoCollectionActivity extends AppCompatActivity implements TabItemListener {
    public PhotoPagerAdapter adapter;

    public ViewPager pager;
    public Resources resources;

    public MaterialTabHost tabHost;

    /**
     * The type value is always 0 in getTabInfo and is not read here.
     */
    class TabInfo {
        public String title;
        public int type;

        public TabInfo(String str, int i) {
            this.title = str;
            this.type = i;
        }
    }

    private class PhotoPagerAdapter extends FragmentTabAdapter {
        public PhotoPagerAdapter(FragmentHostManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getTabInfo; onCreate builds one tab per page
            // from this count.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SelectionPhotoCollectionActivity.this.getTabInfo(position).title;
        }

        @Override
        public Fragment getItem(int pos) {
            ArrayList<String> arrayList;
            switch (pos) {
                case 0:
                    arrayList = FileLister.getPhotoPaths(SelectionPhotoCollectionActivity.this);
                    break;
                case 1:
                    arrayList = FileLister.getBackgroundPaths(SelectionPhotoCollectionActivity.this);
                    // The first background entry is dropped from this tab; the size check keeps an
                    // empty list from throwing.
                    if (arrayList.size() > 0) {
                        arrayList.remove(0);
                    }
                    break;
                case 2:
                    arrayList = new ArrayList<>();
                    // Lists the album directory's files as absolute paths; order follows what
                    // listFiles returns.
                    File[] photos = StorageUtils.listFiles(StorageUtils.getAlbumDir());
                    for(File f: photos) {
                        arrayList.add(f.getAbsolutePath());
                    }
                    break;
                default:
                    arrayList = new ArrayList<>();
                    break;
            }
            return new PhotoCollectionFragment(arrayList);
        }
    }

    public TabInfo getTabInfo(int pos) {
        switch (pos) {
            case 0:
                return new TabInfo("Photo", 0);
            case 1:
                return new TabInfo("Background", 0);
            case 2:
                return new TabInfo("Album", 0);
            default:
                // Positions outside 0 to 2 fall back to the album title.
                return new TabInfo("Album", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_photo_collection);
        ButterKnife.bind(this);
        this.resources = getResources();
        this.tabHost.setPrimaryColor(this.resources.getColor(R.color.tool_main));
        this.tabHost.setAccentColor(this.resources.getColor(R.color.colorAccent));
        this.adapter = new PhotoPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.adapter);
        // Keeps the tab host in step when the user swipes the pager.
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Tabs are added in page order, so a tab's position equals its page index in
        // onTabSelected.
        for (int i = 0; i < this.adapter.getCount(); i++) {
            MaterialTabHost tab = this.tabHost;
            TabItem newTab = tab.newTab();
            newTab.setText(getTabInfo(i).title);
            newTab.setTabListener(this);
            tab.addTab(newTab);
        }
        this.tabHost.setIconColor(this.resources.getColor(R.color.colorFunction));
    }

    @Override
    public void onTabSelected(TabItem materialTab) {
        this.pager.setCurrentItem(materialTab.getPosition());
    }

    @Override
    public void onTabReselected(TabItem arg0) {
    }

    @Override
    public void onTabUnselected(TabItem arg0) {
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new CollectionPageChangeListener(this);
}
