/*
 * Home screen of the editor. onCreate asks for storage permissions, shows a loading dialog, queues
 * a request for the ad configuration and builds a four-page pager whose tabs carry icons only. A
 * floating button toggles an animated tools panel; most command handlers close the panel and post
 * the chosen open task 500 ms later, while splash and scrapbook go through
 * AdManager.showInterstitial instead. Back on the first page opens the exit screen, and on any
 * other page it returns to the first. The static adapterItems list is shared with AC_ExitActivity,
 * and currentTab is written only through the static setCurrentTab.
 */
package com.briledor.photolabphotoeditor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.Collage_MyApplication;
import com.briledor.photolabphotoeditor.MoreApp.AC_ExitActivity;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.fragments.MainFragment;
import com.briledor.photolabphotoeditor.fragments.SettingsFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.AdConfigErrorListener;
import unnamed.AdConfigResponseListener;
import unnamed.AdManager;
import unnamed.BackPressTask;
import unnamed.FramesMainFragment;
import unnamed.GalleryFragment;
import unnamed.HideToolsRunnable;
import unnamed.LoadingDialog;
import unnamed.MainJsonRequest;
import unnamed.MainPageChangeListener;
import unnamed.MainStartupTask;
import unnamed.OpenPhotoSquareTask;
import unnamed.MoreAppItem;
import unnamed.Navigator;
import unnamed.OpenBeautyTask;
import unnamed.OpenCutEditorTask;
import unnamed.OpenCutTask;
import unnamed.OpenEditorTask;
import unnamed.OpenFrameOfflineTask;
import unnamed.OpenFrameOnlineTask;
import unnamed.OpenPhotoIPTask;
import unnamed.OpenScrapbookCallback;
import unnamed.OpenSplashCallback;
import unnamed.PermissionChecker;
import unnamed.PermissionHelper;
import unnamed.RequestManager;
import unnamed.ShowAdRunnable;
import unnamed.SpecialAppsFragment;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;

public class MainActivity extends AppCompatActivity implements MaterialTabListener {
    public ActionEvent eventAction;
    /**
     * One instance for the life of the activity, returned for page 1 on every getItem call,
     * whereas pages 0, 2 and 3 get a new fragment each time.
     */
    public GalleryFragment featureFragment = new GalleryFragment();
    /**
     * Created during construction with a reference to this activity, before onCreate runs.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new MainPageChangeListener(this);
    public View ivFloatAction;
    public int appId = 5;
    /**
     * Built once at construction from the "photolab.adsHost" system property (or the default host)
     * and appId, so changing appId later does not change the URL. onCreate then edits this string
     * before it is used.
     */
    public String adsUrl = System.getProperty("photolab.adsHost", "https://www.photo-apps.example/") + "myAppAPI/get_ads_n_app.php?app_id=" + appId;

    public int pendingTab = 0;

    public MainPagerAdapter pagerAdapter;
    public ViewPager pager;

    public static String adMobAppId = "YOUR_ADMOB_APP_ID";
    public static String adMobGalleryId = "YOUR_ADMOB_AD_UNIT_ID_8";
    public static String adMobBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String adMobNativeId = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String adMobInterstitialId = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String adMobRewardedId = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String adMobSplashId = "YOUR_ADMOB_AD_UNIT_ID_5";
    public static String adMobExitId = "YOUR_ADMOB_AD_UNIT_ID_6";
    public static String adMobRateId = "YOUR_ADMOB_AD_UNIT_ID_7";
    public String publisherUrl = "";
    public static String facebookPlacementId1 = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public static String facebookPlacementId2 = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public static String facebookPlacementId3 = "YOUR_FACEBOOK_PLACEMENT_ID_3";
    public static String facebookPlacementId4 = "YOUR_FACEBOOK_PLACEMENT_ID_4";
    public static String facebookPlacementId5 = "YOUR_FACEBOOK_PLACEMENT_ID_5";
    public static String appUuid = "YOUR_APP_UUID";

    public MaterialTabHost tabHost;

    /**
     * Read by onBackPressed to choose between opening the exit screen and returning to page 0; it
     * starts at 0.
     */
    public int currentTab = 0;
    public Collage_MyApplication application;
    public LoadingDialog loadingDialog;
    public TextView accountNameView;
    public View rlAllToolsFunction;
    public View vContainerAllTools;
    public Resources resources;
    /**
     * Static, so it outlives this activity; it is the same list AC_ExitActivity hands to its grid
     * adapter.
     */
    public static List<MoreAppItem> adapterItems = new ArrayList<>();
    public static int adRequestCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // 0 is PackageManager.PERMISSION_GRANTED. Only the write permission is checked, but both
        // read and write are requested with code 100. The request is asynchronous, so onCreate
        // continues without waiting for the answer.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            String[] strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            PermissionHelper.requestPermissions(this, strArr, 100);
        }

        // Needs setContentView to have run first. It fills pager, tabHost, ivFloatAction and the
        // panel views that the code below and the tool handlers rely on.
        ButterKnife.bind(this);

        this.application = Collage_MyApplication.getInstance();
        loadingDialog = new LoadingDialog(this);
        // Shown before the ad request is queued.
        loadingDialog.show();

        // String.replace removes every "my" in the whole string, including any inside the host
        // taken from the system property; for example, the path segment "myAppAPI" becomes
        // "AppAPI".
        adsUrl = adsUrl.replace("my", "");

        // Looked up before the request is queued; updateAccountName writes to this view.
        accountNameView = (TextView) findViewById(R.id.txt_account_name);
        fetchAdsConfig();

        eventAction = ActionEvent.ACTION_EVENT_PHOTO_EDITOR;
        this.resources = getResources();
        this.tabHost.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        this.pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Because getItemPosition returns POSITION_NONE, this asks the pager to rebuild every
        // page.
        this.pager.getAdapter().notifyDataSetChanged();
        // One icon tab per adapter page, so the four tabs line up with pages 0 to 3 and any tab
        // position is a valid page index.
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            MaterialTabHost materialTabHost = this.tabHost;
            MaterialTab newTab = materialTabHost.newTab();
            newTab.setIcon(getTabIcon(i));
            newTab.setTabListener(this);
            materialTabHost.addTab(newTab);
        }
        this.tabHost.setIconColor(this.resources.getColor(R.color.white));
    }

    /**
     * The request carries adsUrl, a null body, and response and error listeners built with this
     * activity. It goes into the queue RequestManager returns for this context, so results arrive
     * later through those listeners.
     */
    public final void fetchAdsConfig() {
        MainJsonRequest getAdsRequest = new MainJsonRequest(this, 1, adsUrl, null,
                new AdConfigResponseListener(this), new AdConfigErrorListener(this));

        RequestManager.getRequestQueue(this).add(getAdsRequest);
    }

    /**
     * Returns the value it stored, so a caller can assign and use the tab in one expression.
     */
    public static int setCurrentTab(MainActivity activity, int tab) {
        activity.currentTab = tab;
        return tab;
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    /**
     * Static entry point, so code that only holds the activity can refresh the account label.
     */
    public static void refreshAccountName(MainActivity activity) {
        activity.updateAccountName();
    }

    public final void updateAccountName() {
        // Reads "account_name" from the static SplashActivity.prefs; if the key is absent, the
        // label is only the "@ " prefix. AdManager.init runs on every call, not just once.
        this.accountNameView.setText("@ " + SplashActivity.prefs.getString("account_name", ""));
        AdManager.getInstance().init(this);
    }

    /**
     * Icons cover pages 0 to 3; any other index falls back to ic_user, which the four-page loop
     * never reaches.
     */
    public final Drawable getTabIcon(int i) {
        switch (i) {
            case 0:
                return this.resources.getDrawable(R.mipmap.ic_effect);
            case 1:
                return this.resources.getDrawable(R.mipmap.ic_orientation);
            case 2:
                return this.resources.getDrawable(R.mipmap.ic_setting);
            case 3:
                return this.resources.getDrawable(R.mipmap.ic_special_app);
            default:
                return this.resources.getDrawable(R.mipmap.ic_user);
        }
    }

    public void onClickPublisher() {
        Navigator.openPublisherPage(this, publisherUrl);
    }

    public void onOnToolsFunction(View view) {
        toggleToolsMenu();
    }

    /**
     * Opening sets the panel VISIBLE at once and plays the 0-to-45 rotation and the slide-up.
     * Closing leaves visibility untouched here and posts HideToolsRunnable 500 ms later, after the
     * reverse animations start. A second tap within those 500 ms still sees VISIBLE and takes the
     * closing branch again.
     */
    @SuppressLint("WrongConstant")
    public final void toggleToolsMenu() {
        if (rlAllToolsFunction.getVisibility() == View.GONE) {
            rlAllToolsFunction.setVisibility(View.VISIBLE);
            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_0_45));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_bottom_top));
        } else {
            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_45_0));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_top_bottom));
            vContainerAllTools.postDelayed(new HideToolsRunnable(this), 500);
        }
    }

    /**
     * Does nothing when the panel is not VISIBLE, so commands triggered with the panel closed skip
     * the animations.
     */
    @SuppressLint("WrongConstant")
    public final void hideToolsMenu() {
        if (rlAllToolsFunction.getVisibility() == View.VISIBLE) {
            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_45_0));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_top_bottom));
            vContainerAllTools.postDelayed(new HideToolsRunnable(this), 500);
        }
    }


    public void onFloatButtonClick(View view) {
        toggleToolsMenu();
    }

    public void onActionRateUs() {
        Navigator.openStorePage(this, getPackageName());
    }

    /**
     * Despite its name, this sends a plain-text share through a chooser, with the app name as
     * subject and a store link built from the package name.
     */
    public void onOpenFacebookPage() {
        try {
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            intent1.setType("text/plain");
            String shareBody = "\nLet me recommend you this application\n\n";
            intent1.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent1.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(intent1, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Only closes the panel; no screen is opened.
     */
    public void onCommandPhotoGallery() {
        hideToolsMenu();
    }

    public void onCommandPhotoEditor() {
        // Each delayed command follows this order: close the panel, then post the task on a
        // Handler for the current thread 500 ms later, the same delay the panel close uses.
        hideToolsMenu();
        new Handler().postDelayed(new OpenEditorTask(this), 500);
    }

    public void onCommandPhotoIP() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenPhotoIPTask(this), 500);
    }

    /**
     * Unlike the delayed commands, this neither closes the panel nor waits; it hands the activity
     * and a callback built with it to AdManager.showInterstitial.
     */
    public void onCommandPhotoSplash() {
        AdManager.getInstance().showInterstitial(this, new OpenSplashCallback(this));
    }


    public void onCommandScrapbook() {
        AdManager.getInstance().showInterstitial(this, new OpenScrapbookCallback(this));
    }

    public void onCommandPhotoFrameOffline() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenFrameOfflineTask(this), 500);
    }

    public void onCommandPhotoFrameOnline() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenFrameOnlineTask(this), 500);
    }

    public void onCommandPhotoGrid() {
        hideToolsMenu();
        new Handler().postDelayed(new MainStartupTask(this), 500);

    }

    public void onCommandPhotoBlender() {
        hideToolsMenu();
        new Handler().postDelayed(new ShowAdRunnable(this), 500);
    }

    public void onCommandPhotoSquare() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenPhotoSquareTask(this), 500);
    }

    public void onCommandPhotoCutEditor() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenCutEditorTask(this), 500);
    }

    public void onCommandPhotoCut() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenCutTask(this), 500);
    }

    public void onCommandPhotoBeauty() {
        hideToolsMenu();
        new Handler().postDelayed(new OpenBeautyTask(this), 500);
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        this.pager.setCurrentItem(tab.getPosition());
    }

    /**
     * Titles exist for indices 0 to 2; index 3 and beyond get "". Tabs are built with icons only,
     * so these strings are reached only through getPageTitle.
     */
    public String getTabTitle(int i) {
        switch (i) {
            case 0:
                return "Home";
            case 1:
                return "Gallery";
            case 2:
                return "Setting";
            default:
                return "";
        }
    }

    @Override
    public void onBackPressed() {
        // Runs on every back press, before either branch below.
        new BackPressTask(this).execute();
        // super.onBackPressed is never called, so back never finishes this activity directly; on
        // page 0 the exit screen is started on top of it.
        if (currentTab == 0) {
            startActivity(new Intent(this, AC_ExitActivity.class));
        } else {
            // Selects the first tab and moves the pager together, so both stay in step.
            tabHost.setSelectedNavigationItem(0);
            pager.setCurrentItem(0);
        }
    }

    /**
     * Inner class, so it can return featureFragment and call getTabTitle.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return MainActivity.this.getTabTitle(i);
        }

        @Override
        public int getCount() {
            // Four pages, so the default branch of getItem is reached only for an index outside 0
            // to 3.
            return 4;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so on each data-set change every page is destroyed
            // and re-instantiated. FragmentPagerAdapter reattaches fragments it already holds by
            // tag and calls getItem only for positions it has none for.
            return -2;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new FramesMainFragment();
                case 1:
                    return featureFragment;
                case 2:
                    return new SettingsFragment();
                case 3:
                    return new SpecialAppsFragment();
                default:
                    return new MainFragment();
            }
        }
    }
}
