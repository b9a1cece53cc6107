/*
 * Shows three tabbed pages of image paths, labelled Photo, Background and Album, in a ViewPager.
 * onCreate builds one tab per adapter page and links both ways: selecting a tab moves the pager,
 * and the page-change listener built with this activity handles swipes. Each page's fragment gets
 * its list when the adapter creates it, from FileLister assets for the first two pages and from
 * the files of the app's own folder for the third.
 */
package com.briledor.photolabphotoeditor.activities;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.PhotoCollectionFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.io.File;
import java.util.ArrayList;

import unnamed.StorageUtils;
import unnamed.FileLister;
import unnamed.CollectionPageChangeListener;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

public class SelectionPhotoCollectionActivity extends AppCompatActivity implements MaterialTabListener {
    public PhotoPagerAdapter adapter;

    public ViewPager pager;
    public Resources resources;

    public MaterialTabHost tabHost;

    /**
     * Holds a tab's title and a type; getTabInfo always sets the type to 0.
     */
    class TabInfo {
        public String title;
        public int type;

        public TabInfo(String str, int i) {
            this.title = str;
            this.type = i;
        }
    }

    private class PhotoPagerAdapter extends FragmentPagerAdapter {
        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed page count; onCreate adds this many tabs, and getItem and getTabInfo handle
            // positions 0 to 2.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SelectionPhotoCollectionActivity.this.getTabInfo(position).title;
        }

        /**
         * FragmentPagerAdapter calls this only when a page's fragment does not exist yet, so each
         * list is read at that moment and not refreshed while the fragment is kept.
         */
        @Override
        public Fragment getItem(int pos) {
            ArrayList<String> arrayList;
            switch (pos) {
                case 0:
                    arrayList = FileLister.listPhotoAssets(SelectionPhotoCollectionActivity.this);
                    break;
                case 1:
                    arrayList = FileLister.listCollectionAssets(SelectionPhotoCollectionActivity.this);
                    // The first background asset is left out of the list; an empty list is passed
                    // on as it is.
                    if (arrayList.size() > 0) {
                        arrayList.remove(0);
                    }
                    break;
                case 2:
                    arrayList = new ArrayList<>();
                    // Album page: each file StorageUtils.listFiles2 returns for the app folder, as
                    // an absolute path.
                    java.util.List<File> photos = StorageUtils.listFiles2(StorageUtils.getAppDir());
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

    /**
     * Creates a new TabInfo on each call; positions outside 0 to 2 fall back to the Album title.
     */
    public TabInfo getTabInfo(int pos) {
        switch (pos) {
            case 0:
                return new TabInfo("Photo", 0);
            case 1:
                return new TabInfo("Background", 0);
            case 2:
                return new TabInfo("Album", 0);
            default:
                return new TabInfo("Album", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_photo_collection);
        ButterKnife.bind(this);
        this.resources = getResources();
        // Must run after ButterKnife.bind, which sets tabHost and pager.
        this.tabHost.setPrimaryColor(this.resources.getColor(R.color.tool_main));
        this.tabHost.setAccentColor(this.resources.getColor(R.color.colorAccent));
        this.adapter = new PhotoPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.adapter);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Tabs are added in page order, so a tab's position equals its page index, which
        // onTabSelected relies on.
        for (int i = 0; i < this.adapter.getCount(); i++) {
            MaterialTabHost tab = this.tabHost;
            MaterialTab newTab = tab.newTab();
            newTab.setText(getTabInfo(i).title);
            newTab.setTabListener(this);
            tab.addTab(newTab);
        }
        this.tabHost.setIconColor(this.resources.getColor(R.color.colorFunction));
    }

    @Override
    public void onTabSelected(MaterialTab materialTab) {
        this.pager.setCurrentItem(materialTab.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab arg0) {
    }

    @Override
    public void onTabUnselected(MaterialTab arg0) {
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so the listener
     * exists by the time onCreate attaches it to the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new CollectionPageChangeListener(this);
}
