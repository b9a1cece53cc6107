/*
 * Shows frame collections as material tabs over a ViewPager, with one page per FrameItem. onCreate
 * builds frameItems from the intent flags and EditorState, then puts a FramePagerAdapter over that
 * list. It adds one tab per adapter page, so tab i and page i always refer to frameItems.get(i).
 * Selecting a tab moves the pager. Each page's FrameOnlineFragment gets the image paths that
 * FileLister.listCollectionImages returns for that item, or for null when the item is special. A
 * toast warns when no network is available.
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
import com.briledor.photolabphotoeditor.fragments.FrameOnlineFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.util.ArrayList;

import unnamed.EditorState;
import unnamed.FileLister;
import unnamed.FrameItem;
import it.neokree.materialtabs.MaterialTab;
import unnamed.FrameTabPageChangeListener;
import unnamed.NetworkUtils;
import it.neokree.materialtabs.MaterialTabListener;

public class SelectionFrameActivity extends AppCompatActivity implements MaterialTabListener {
    public ViewPager pager;
    public MaterialTabHost tabHost;
    public ArrayList<FrameItem> frameItems;
    public boolean fromFrame;
    public boolean fromOffline;
    public boolean fromPhotoEditor;
    /**
     * Created with this activity at field initialisation and attached to the pager in onCreate.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new FrameTabPageChangeListener(this);
    public FramePagerAdapter framePagerAdapter;
    public Resources resources;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current path in the shared editor state is cleared each time this screen is created.
        EditorState.getInstance().currentPath = null;
        setContentView(R.layout.activity_frame_selection);
        ButterKnife.bind(this);

        fromFrame = getIntent().getBooleanExtra("EXTRA_FROM_FRAME", false);
        fromOffline = getIntent().getBooleanExtra("EXTRA_FROM_OFFLINE", false);
        fromPhotoEditor = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);

        // In offline mode the list holds only one special item, so there is one tab, and its page
        // lists images for a null collection.
        if (fromOffline) {
            frameItems = new ArrayList<>();

            FrameItem item = new FrameItem();

            item.isSpecial = true;
            item.title = "Select Frame Effect";

            frameItems.add(item);
        } else {
            frameItems = new ArrayList<>();

            // Frame items already held in layerState take precedence; the bundled themes are used
            // only when that list is empty.
            if (EditorState.getInstance().layerState.frameItems.size() > 0) {
                frameItems.addAll(EditorState.getInstance().layerState.frameItems);
            } else {
                frameItems.addAll(FileLister.bundledThemes());
            }

            // When opened from the photo editor and at least one frame asset exists, a special
            // item titled with the app name is put at index 0. This shifts every other item one
            // position to the right, and its page lists images with a null collection.
            if (fromPhotoEditor && FileLister.listFrameAssets(this).size() > 0) {
                FrameItem item = new FrameItem();

                item.isSpecial = true;
                item.title = getResources().getString(R.string.app_name);

                frameItems.add(0, item);
            }
        }

        resources = getResources();
        tabHost.setPrimaryColor(resources.getColor(R.color.colorPrimary));
        tabHost.setAccentColor(resources.getColor(R.color.colorAccent));

        framePagerAdapter = new FramePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(framePagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);

        // The count comes from frameItems.size(), so the tabs are built from the same list as the
        // pages. Changing frameItems after this point would put the tabs and pages out of step.
        int totalTab = framePagerAdapter.getCount();

        for (int i = 0; i < totalTab; i++) {
            MaterialTab tab = tabHost.newTab();
            tab.setText(frameItems.get(i).title);
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }

        tabHost.setIconColor(resources.getColor(R.color.colorFunction));

        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTabReselected(MaterialTab frameTab) {
    }

    @Override
    public void onTabSelected(MaterialTab frameTab) {
        // A tab's position is used directly as the pager's page index.
        pager.setCurrentItem(frameTab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab frameTab) {
    }

    private class FramePagerAdapter extends FragmentPagerAdapter {

        public FramePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<String> results;

            // Special items pass null instead of the item to listCollectionImages.
            if (frameItems.get(position).isSpecial) {
                results = FileLister.listCollectionImages(SelectionFrameActivity.this, null);
            } else {
                results = FileLister.listCollectionImages(SelectionFrameActivity.this, frameItems.get(position));
            }

            // A new path list is built each time the pager asks for this position's fragment.
            return new FrameOnlineFragment(results);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return frameItems.get(position).title;
        }

        @Override
        public int getCount() {
            return frameItems.size();
        }

    }

}
