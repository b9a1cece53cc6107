/*
 * Shows the sticker categories as tabs over a swipeable pager, one page per category. onCreate
 * takes the category list from the shared EditorState when it holds any items, else the bundled
 * list. That one list then gives the pager its page count, each page's fragment and each tab's
 * label. Tab taps move the pager, and page swipes are handled by a TabPageChangeListener built
 * with this activity. A missing network only raises a toast; the pages are still built.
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
import com.briledor.photolabphotoeditor.fragments.StickerOnlineFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.util.ArrayList;

import unnamed.NetworkUtils;
import unnamed.FileLister;
import unnamed.TabPageChangeListener;
import unnamed.StickerItem;
import unnamed.EditorState;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

public class SelectionStickerActivity extends AppCompatActivity implements MaterialTabListener {

    /**
     * Tabs, pages and titles all index into this list, so tab i, page i and category i always
     * match.
     */
    public ArrayList<StickerItem> stickerCategories;
    public ViewPager pager;
    public MaterialTabHost tabHost;
    public StickerPagerAdapter adapter;
    public Resources resources;

    @Override
    public void onTabReselected(MaterialTab tab) {

    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        // Tabs are added in page order, so a tab's position is also its pager page.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker_selection);

        // Fills pager and tabHost through the generated binding; every use of them below needs
        // this to have run first.
        ButterKnife.bind(this);

        // Use the loaded categories if there are any, otherwise the default list
        stickerCategories = EditorState.getInstance().layerState.stickerItems.size() > 0
                ? EditorState.getInstance().layerState.stickerItems : FileLister.bundledCategories();
        resources = getResources();
        tabHost.setPrimaryColor(resources.getColor(R.color.tool_main));
        tabHost.setAccentColor(resources.getColor(R.color.colorAccent));

        // getCount reads stickerCategories, so the list must be assigned before the adapter is
        // handed to the pager.
        adapter = new StickerPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(pageChangeListener);

        // The bound is getCount, which is stickerCategories.size(), so each category gets exactly
        // one tab, in list order.
        for (int i = 0; i < adapter.getCount(); i++) {
            MaterialTab tab = tabHost.newTab();
            tab.setText(stickerCategories.get(i).name);
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }

        tabHost.setIconColor(resources.getColor(R.color.colorFunction));

        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A field initializer, so it is built with the activity before onCreate and is ready for
     * setOnPageChangeListener.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new TabPageChangeListener(this);

    private class StickerPagerAdapter extends FragmentPagerAdapter {

        public StickerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return stickerCategories.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for that position,
            // so a category's images are listed when its page is first built.
            return new StickerOnlineFragment(FileLister.listCategoryImages(stickerCategories.get(position)));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stickerCategories.get(position).name;
        }
    }
}
