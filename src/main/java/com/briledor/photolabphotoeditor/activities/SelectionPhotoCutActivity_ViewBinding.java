/*
 * Connects SelectionPhotoCutActivity's five view fields and its four buttons to the inflated
 * layout, and undoes all of it in unbind. Each button gets a listener object built with this
 * binding and the activity, and the description string given to each lookup names the activity
 * method the button is for, such as onApply or onCrop. The button views are kept in fields so
 * unbind can detach their listeners.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.ViewFinder;
import unnamed.ApplyClickListener;
import unnamed.CropPhotoClickListener;
import unnamed.ResetCropClickListener;
import unnamed.ResetCrop2ClickListener;

public class SelectionPhotoCutActivity_ViewBinding implements Unbinder {
    public SelectionPhotoCutActivity target;
    /**
     * Held until unbind, which removes its click listener and then drops it.
     */
    public View viewBtApply;
    public View viewBtCropPhoto;
    public View viewBtReset;
    public View viewBtReset2;

    public SelectionPhotoCutActivity_ViewBinding(SelectionPhotoCutActivity target, View source) {
        this.target = target;
        target.checkBoxNoneCrop = ViewFinder.findViewAsType(source, R.id.checkBoxNoneCrop, "field 'checkBoxNoneCrop'", CheckBox.class);
        target.discreteSeekBarAlpha = ViewFinder.findViewAsType(source, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);
        target.ivImageModifier = ViewFinder.findViewAsType(source, R.id.ivImageModifier, "field 'ivImageModifier'", MergerImageView.class);
        target.llRootCrop = ViewFinder.findViewAsType(source, R.id.llRootCrop, "field 'llRootCrop'", LinearLayout.class);
        target.llSubToolCrop = ViewFinder.findViewAsType(source, R.id.llSubToolCrop, "field 'llSubToolCrop'", LinearLayout.class);
        // Buttons are looked up with findView, not findViewAsType, since they only get a click
        // listener and fill no typed field.
        View view = ViewFinder.findView(source, R.id.btApply, "method 'onApply'");
        this.viewBtApply = view;
        view.setOnClickListener(new ApplyClickListener(this, target));
        view = ViewFinder.findView(source, R.id.btCropPhoto, "method 'onCrop'");
        this.viewBtCropPhoto = view;
        view.setOnClickListener(new CropPhotoClickListener(this, target));
        view = ViewFinder.findView(source, R.id.btReset, "method 'onResetCrop'");
        this.viewBtReset = view;
        view.setOnClickListener(new ResetCropClickListener(this, target));
        view = ViewFinder.findView(source, R.id.btReset2, "method 'onResetCrop2'");
        this.viewBtReset2 = view;
        view.setOnClickListener(new ResetCrop2ClickListener(this, target));
    }

    @Override
    public void unbind() {
        // unbind may run once; a second call finds target null and throws.
        SelectionPhotoCutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.checkBoxNoneCrop = null;
        target.discreteSeekBarAlpha = null;
        target.ivImageModifier = null;
        target.llRootCrop = null;
        target.llSubToolCrop = null;
        // Detaching the listeners stops the views from reaching the binding and the activity after
        // unbind.
        this.viewBtApply.setOnClickListener(null);
        this.viewBtApply = null;
        this.viewBtCropPhoto.setOnClickListener(null);
        this.viewBtCropPhoto = null;
        this.viewBtReset.setOnClickListener(null);
        this.viewBtReset = null;
        this.viewBtReset2.setOnClickListener(null);
        this.viewBtReset2 = null;
    }

}
