/*
 * Binds SelectionNiceGirdActivity's confirm button, page indicator, background image, photo strip,
 * pager and top bar from the layout. It hooks btSelected's click to a ChoiceGridClickListener
 * built with this binding and the activity. The pager field is looked up under R.id.container.
 * unbind nulls the six fields, detaches the button listener through the kept btSelectedView, and
 * throws if it is called a second time.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.jfeinstein.jazzyviewpager.CirclePageIndicatorHelper;
import com.briledor.photolabphotoeditor.R;

import unnamed.ChoiceGridClickListener;
import unnamed.ViewFinder;

public class SelectionNiceGirdActivity_ViewBinding implements Unbinder {
    public SelectionNiceGirdActivity target;
    /**
     * Kept so unbind can remove the button's listener after the activity's btSelected field has
     * been nulled.
     */
    public View btSelectedView;

    public SelectionNiceGirdActivity_ViewBinding(SelectionNiceGirdActivity target, View source) {
        this.target = target;
        // A single lookup provides both the typed btSelected field and the view that gets the
        // click listener.
        View view = ViewFinder.findRequiredView(source, R.id.btSelected, "field 'btSelected' and method 'onChoiceGrid'");
        target.btSelected = ViewFinder.castView(view, R.id.btSelected, "field 'btSelected'", Button.class);
        btSelectedView = view;
        view.setOnClickListener(new ChoiceGridClickListener(this, target));
        target.indicator = ViewFinder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicatorHelper.class);
        target.ivBackground = ViewFinder.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.llPhotos = ViewFinder.findRequiredViewAsType(source, R.id.llPhotos, "field 'llPhotos'", LinearLayout.class);
        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'pager'", ViewPager.class);
        target.rlTop = ViewFinder.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectionNiceGirdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btSelected = null;
        target.indicator = null;
        target.ivBackground = null;
        target.llPhotos = null;
        target.pager = null;
        target.rlTop = null;
        // The listener is removed through the binding's own reference, because target.btSelected
        // is already null by this point.
        btSelectedView.setOnClickListener(null);
        btSelectedView = null;
    }
}
