/*
 * Browses text templates across three tabbed pages: Free, Premium and My Stuff. onCreate gives
 * EditorState a new TextSettings and loads the stored template settings. It then builds or reuses
 * the two template fragments from those lists, attaches the adapter and one icon tab per page, and
 * starts a server reload unless the settings are already loaded. The static refreshFragments lets
 * other code redraw whichever template fragments currently exist through their static instances.
 * TemplatesReloadCallback and TemplatesPageChangeListener are both built with this activity.
 */
package com.briledor.photolabphotoeditor.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.TemplatesFragment;
import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment;

import java.util.ArrayList;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ConfigLoader;
import unnamed.TemplateItem;
import unnamed.TemplatesPageChangeListener;
import unnamed.TemplatesReloadCallback;
import unnamed.TextSettings;
import unnamed.EditorState;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

public class TemplatesActivity extends AppCompatActivity implements MaterialTabListener {

    public ViewPager pager;
    public MaterialTabHost tabHost;

    public ImageView ivBack;
    public ImageView ivReload;
    public TemplatesPagerAdapter adapter;
    /**
     * Returned as-is by getItem for page 0; premiumFragment below serves page 1.
     */
    public TemplatesFragment freeFragment;
    public TemplatesFragment premiumFragment;
    public int currentPage;
    /** The list the "My Stuff" page shows: 0 downloaded, 1 favourite. */
    public int pendingTab;

    public Resources resources;

    /**
     * Any of the three static instances may not exist yet; the null checks skip those and refresh
     * the rest.
     */
    public static void refreshFragments() {
        if (TemplatesFragment.primaryInstance != null) TemplatesFragment.primaryInstance.refreshAdapter();
        if (TemplatesFragment.secondaryInstance != null) TemplatesFragment.secondaryInstance.refreshAdapter();
        if (TemplatesStuffFragment.currentInstance != null)
            TemplatesStuffFragment.currentInstance.updateStatus();
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_templates);
        int i;
        MaterialTab tab;
        // Fills ivBack, ivReload, pager and tabHost. templatesPage below reads pager.getId(), so
        // binding must come before it.
        ButterKnife.bind(this);

        resources = getResources();
        tabHost.setPrimaryColor(getResources().getColor(R.color.backgroundGrayLight));

        ivBack.setColorFilter(resources.getColor(R.color.colorFunction));
        ivReload.setColorFilter(resources.getColor(R.color.colorFunction));

        // Replaces any earlier TextSettings, so the template lists and isLoaded are read from this
        // new object from here on.
        EditorState.getInstance().textSettings = new TextSettings();

        // Runs before the fragments are built, so they receive the free and premium lists as they
        // stand after this call.
        ConfigLoader.loadTemplateSettings();

        // Both fragments are created once and kept, so getItem returns the same instances for
        // pages 0 and 1; after a rotation the pager shows the restored ones, so those are kept.
        freeFragment = templatesPage(0, EditorState.getInstance().textSettings.freeTemplates, true);
        premiumFragment = templatesPage(1, EditorState.getInstance().textSettings.premiumTemplates, false);

        adapter = new TemplatesPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(pageChangeListener);

        // getCount is fixed at 3, so the tabs get the free, premium and user icons in page order.
        for (i = 0; i < adapter.getCount(); i++) {
            tab = tabHost.newTab();
            tab.setIcon(getTabIcon(i));
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }

        tabHost.setIconColor(resources.getColor(R.color.colorFunction));

        // At start this spins the reload icon and fetches only when the settings are not yet
        // loaded.
        onReloadServerData();
        // Show the first tab
        pager.setCurrentItem(0);
    }

    /**
     * The fragment the fragment manager restored under the pager adapter's tag for that page, given
     * the lists and made the static instance of its kind; a new fragment when none was restored.
     */
    public TemplatesFragment templatesPage(int position, ArrayList<TemplateItem> templates, boolean isPopular) {
        // FragmentPagerAdapter tags the fragments it adds with "android:switcher:" plus the pager
        // id and the item id, which defaults to the position. With a pager id X and position 1 the
        // tag is "android:switcher:X:1", so a fragment restored after recreation is found here.
        TemplatesFragment page = (TemplatesFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        if (page == null) return new TemplatesFragment(templates, isPopular);
        // A restored fragment gets the lists just loaded, not the ones it had before recreation.
        page.setTemplates(templates);
        if (isPopular) TemplatesFragment.primaryInstance = page;
        else TemplatesFragment.secondaryInstance = page;
        return page;
    }

    public void onBack() {
        onBackPressed();
    }

    public void onReloadServerData() {
        if (!EditorState.getInstance().textSettings.isLoaded) {
            // The spinning, recoloured icon shows a fetch is running; once loaded, taps on reload
            // do nothing.
            ivReload.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            ivReload.setColorFilter(resources.getColor(R.color.colorPrimary));

            ConfigLoader.fetchTemplateSettings(new TemplatesReloadCallback(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private class TemplatesPagerAdapter extends FragmentPagerAdapter {

        public TemplatesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) return freeFragment;
            if (position == 1) return premiumFragment;
            // FragmentPagerAdapter asks again only when it has no fragment for position 2, so this
            // page is usually built once per fragment manager.
            return new TemplatesStuffFragment(TemplatesActivity.this);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(position);
        }
    }

    /**
     * Positions beyond 2 fall back to the user icon, the same as My Stuff.
     */
    public final Drawable getTabIcon(int position) {
        switch (position) {
            case 0:
                return resources.getDrawable(R.mipmap.ic_free);
            case 1:
                return resources.getDrawable(R.mipmap.ic_premium);
            case 2:
                return resources.getDrawable(R.mipmap.ic_user);
            default:
                return resources.getDrawable(R.mipmap.ic_user);
        }
    }

    /**
     * Positions outside 0 to 2 get an empty title.
     */
    public String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "Free";
            case 1:
                return "Premium";
            case 2:
                return "My Stuff";
        }
        return "";
    }

    /**
     * Built at construction time, before onCreate attaches it to the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new TemplatesPageChangeListener(this);
}
