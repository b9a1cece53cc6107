/*
 * Connects MainFragment to its layout. It fills six view fields by id, then finds nine tap
 * targets, keeps each one in a field here and gives each a listener built from this binding and
 * the fragment. unbind undoes this: it marks the binding cleared, nulls the fragment's view
 * fields, removes every listener and drops the stored views. A second unbind throws
 * IllegalStateException.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.OnPhotoBeautyClickListener;
import unnamed.OnPhotoBlenderClickListener;
import unnamed.OnPhotoCutEditorClickListener;
import unnamed.OnPhotoEditorClickListener;
import unnamed.OnPhotoFrameClickListener;
import unnamed.OnPhotoGridClickListener;
import unnamed.OnPhotoSquareClickListener;
import unnamed.OnScrapbookClickListener;
import unnamed.PageIndicator;
import unnamed.PhotoInPhotoClickListener;
import unnamed.ViewFinder;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and acts as the cleared flag.
     */
    public MainFragment target;

    /**
     * The tap target views are kept here rather than on the fragment, so that unbind can detach
     * their listeners.
     */
    public View photoInPhotoView;

    public View photoCutEditorView;

    public View scrapbookView;

    public View photoEditorView;

    public View photoFrameView;

    public View photoBlenderView;

    public View photoSquareView;

    public View photoBeautyView;

    public View photoGridView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        target.indicatorPromotion = ViewFinder.findViewAsType(source, R.id.indicatorPromotion, "field 'indicatorPromotion'", PageIndicator.class);
        target.rlFeature = ViewFinder.findViewAsType(source, R.id.rlFeature, "field 'rlFeature'", RelativeLayout.class);
        target.rlRootPromotionView = ViewFinder.findViewAsType(source, R.id.rlRootPromotionView, "field 'rlRootPromotionView'", RelativeLayout.class);
        target.viewContentTop = ViewFinder.findViewAsType(source, R.id.viewContentTop, "field 'viewContentTop'", RelativeLayout.class);
        target.viewNativeAd = ViewFinder.findViewAsType(source, R.id.viewNativeAd, "field 'viewNativeAd'", RelativeLayout.class);
        target.vpPromotion = ViewFinder.findViewAsType(source, R.id.vpPromotion, "field 'vpPromotion'", ViewPager.class);
        View view;
        // Each description string names the fragment method the view belongs to. llPhotoInPhoto
        // goes with onPhotoInPhoto, llPhotoCutEditor with onPhotoCutEditor, llScrapbook with
        // onScrapbook, and each rl view with the matching onClick method.
        view = ViewFinder.findView(source, R.id.llPhotoInPhoto, "method 'onPhotoInPhoto'");
        // The view is stored before its listener is set, so every view that got a listener can be
        // reached from unbind.
        photoInPhotoView = view;
        view.setOnClickListener(new PhotoInPhotoClickListener(this, target));
        view = ViewFinder.findView(source, R.id.llPhotoCutEditor, "method 'onPhotoCutEditor'");
        photoCutEditorView = view;
        view.setOnClickListener(new OnPhotoCutEditorClickListener(this, target));
        view = ViewFinder.findView(source, R.id.llScrapbook, "method 'onScrapbook'");
        scrapbookView = view;
        view.setOnClickListener(new OnScrapbookClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoEditor, "method 'onClickPhotoEditor'");
        photoEditorView = view;
        view.setOnClickListener(new OnPhotoEditorClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoFrame, "method 'onClickPhotoFrame'");
        photoFrameView = view;
        view.setOnClickListener(new OnPhotoFrameClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoBlender, "method 'onClickPhotoBlender'");
        photoBlenderView = view;
        view.setOnClickListener(new OnPhotoBlenderClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoSquare, "method 'onClickPhotoSquare'");
        photoSquareView = view;
        view.setOnClickListener(new OnPhotoSquareClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoBeauty, "method 'onClickPhotoBeauty'");
        photoBeautyView = view;
        view.setOnClickListener(new OnPhotoBeautyClickListener(this, target));
        view = ViewFinder.findView(source, R.id.rlPhotoGrid, "method 'onClickPhotoGrid'");
        photoGridView = view;
        view.setOnClickListener(new OnPhotoGridClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated call stop at the check above,
        // before the view fields, already null, are touched.
        this.target = null;

        target.indicatorPromotion = null;
        target.rlFeature = null;
        target.rlRootPromotionView = null;
        target.viewContentTop = null;
        target.viewNativeAd = null;
        target.vpPromotion = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // reference to that view held here.
        photoInPhotoView.setOnClickListener(null);
        photoInPhotoView = null;
        photoCutEditorView.setOnClickListener(null);
        photoCutEditorView = null;
        scrapbookView.setOnClickListener(null);
        scrapbookView = null;
        photoEditorView.setOnClickListener(null);
        photoEditorView = null;
        photoFrameView.setOnClickListener(null);
        photoFrameView = null;
        photoBlenderView.setOnClickListener(null);
        photoBlenderView = null;
        photoSquareView.setOnClickListener(null);
        photoSquareView = null;
        photoBeautyView.setOnClickListener(null);
        photoBeautyView = null;
        photoGridView.setOnClickListener(null);
        photoGridView = null;
    }
}
