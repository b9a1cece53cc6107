/*
 * Runs the home screen: a promotion ViewPager with a page indicator that scrolls on its own, a
 * feature bar placed over the pager's lower edge, and tap handlers that start the chosen editor.
 * onCreate requests storage permissions. onCreateView builds the views and creates handler and
 * autoScrollTask. onResume posts the first tick, and autoScrollNext advances one page and posts
 * itself again until paused is set. handler must exist before onResume runs, since onResume uses
 * it directly. Each tap handler shows the activity's loading dialog, records an ActionEvent in
 * mainActivity.eventAction and passes it to ConfigLoader.openEventActivity.
 */
package com.briledor.photolabphotoeditor.fragments;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.ActionEvent;
import unnamed.AutoScrollTaskFactory;
import unnamed.ConfigLoader;
import unnamed.EditorState;
import unnamed.PermissionChecker;
import unnamed.PermissionHelper;
import unnamed.PageIndicator;
import unnamed.PromotionAdapter;
import unnamed.PromotionCheckCallback;
import unnamed.PromotionItem;

public class MainFragment extends Fragment
{

    public PageIndicator indicatorPromotion;
    public RelativeLayout rlFeature;
    public RelativeLayout rlRootPromotionView;
    /**
     * Set in onPause and cleared in onResume. autoScrollNext returns without posting again while
     * it is true, which ends the loop.
     */
    public boolean paused;
    public Runnable autoScrollTask;
    public Handler handler;
    /**
     * Wall-clock milliseconds taken in onCreateView. onResume measures elapsed minutes from it.
     */
    public long createTime = 0;
    public RelativeLayout viewContentTop;
    public RelativeLayout viewNativeAd;

    public ViewPager vpPromotion;
    public ArrayList<PromotionItem> promotions;
    public MainActivity mainActivity;
    public View rootView;
    /**
     * Milliseconds between scroll ticks. The field is static, so changing it affects every
     * instance.
     */
    public static int autoScrollDelay = 6000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, rootView);
        mainActivity = (MainActivity) getActivity();
        // The pager container is half the size value that EditorState reports for this activity.
        rlRootPromotionView.getLayoutParams().height = EditorState.getInstance().getFixedSize(getActivity()) / 2;
        promotions = new ArrayList<>();

        Collections.shuffle(promotions, new Random(System.nanoTime()));
        vpPromotion.setAdapter(new PromotionAdapter(getActivity(), promotions));
        indicatorPromotion.setViewPager(vpPromotion);
        // The page count is handed to AutoScrollTaskFactory.create once, at this point.
        initAutoScroll(promotions.size());

        // let the feature bar overlap the bottom half of the promotion pager
        rlFeature.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFeature.getLayoutParams();
        // The top margin is the pager height minus half the bar's measured height. For example, a
        // height of 600 and a bar of 120 give a margin of 540, so the bar's upper half covers rows
        // 540 to 600 of the pager.
        layoutParams.setMargins(0, rlRootPromotionView.getLayoutParams().height - rlFeature.getMeasuredHeight()/2, 0, 0);

        try
        {
            createTime = System.currentTimeMillis();
        }
        catch (Exception ignored)
        {
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only the write permission is checked, but both read and write are requested, with
        // request code 100.
        if (PermissionChecker.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PERMISSION_GRANTED)
        {
            PermissionHelper.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 100);
        }
    }

    /**
     * On the last page, size - 1, it jumps back to 0 without animation; otherwise it animates to
     * the next page. With size 3 the pages go 0, 1, 2, 0. It then posts autoScrollTask again so
     * the next tick follows after autoScrollDelay.
     */
    public void autoScrollNext(int size) {
        if (paused) return;
        if (vpPromotion.getCurrentItem() == size - 1) {
            vpPromotion.setCurrentItem(0);
        } else {
            vpPromotion.setCurrentItem(vpPromotion.getCurrentItem() + 1, true);
        }
        handler.postDelayed(autoScrollTask, autoScrollDelay);
    }

    public final void initAutoScroll(int size) {
        // new Handler() binds to the calling thread's looper, which is the UI thread when called
        // from onCreateView.
        handler = new Handler();
        autoScrollTask = AutoScrollTaskFactory.create(this, size);
    }

    @Override
    public void onPause() {
        // The pending tick is not removed here. It still runs once, sees paused and returns
        // without posting again.
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Elapsed minutes since createTime. For example, 90000 ms gives 1.5.
        float diffTimeResume = (System.currentTimeMillis() - createTime) / 60000.0F;
        if(diffTimeResume > 1)
        {
            View nativeAdView = null;
        }
        // App settings are fetched only while the shared layerState is not yet marked loaded, and
        // PromotionCheckCallback receives the result.
        if (!EditorState.getInstance().layerState.loaded) {
            ConfigLoader.fetchAppSettings(new PromotionCheckCallback(this));
        }
        paused = false;
        // Each resume removes any pending tick before posting a new one, so only one loop runs at
        // a time.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, autoScrollDelay);
        super.onResume();
    }


    /**
     * The dialog is shown and eventAction is stored on the activity before the open call, so the
     * activity holds the chosen event while the next screen loads.
     */
    public void onClickPhotoFrame()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onClickPhotoBlender()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_BLENDER;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onClickPhotoEditor()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onClickPhotoSquare()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SQUARE;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onClickPhotoBeauty()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_BEAUTY;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onClickPhotoGrid()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_GRID;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    /**
     * Uses the same ACTION_EVENT_PHOTO_CUT_EDITOR event as onClickPhotoEditor, so both buttons
     * open the same flow.
     */
    public void onPhotoCutEditor()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onPhotoInPhoto()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }

    public void onScrapbook()
    {
        mainActivity.loadingDialog.show();
        mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
        ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);
    }


}
