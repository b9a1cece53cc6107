/*
 * Connects the views of the blender layout to PhotoBlenderActivity's fields and sets their click
 * listeners. Each listener is given both this binding and the activity. The clickable views are
 * also kept in this binding's own fields, so that unbind can remove their listeners later. unbind
 * then clears the activity's view fields. The target is nulled at the start of unbind, so a second
 * call throws instead of running twice.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.Choice1ClickListener;
import unnamed.EditorClickListener;
import unnamed.ImageView1ClickListener;
import unnamed.ImageView2ClickListener;
import unnamed.Photo1ClickListener;
import unnamed.PhotoBlenderChoiceListener;
import unnamed.PhotoBlenderChoice2ClickListener;
import unnamed.PhotoBlenderSaveClickListener;
import unnamed.SwitchClickListener;
import unnamed.ViewFinder;

public class PhotoBlenderActivity_ViewBinding implements Unbinder {
    public PhotoBlenderActivity target;
    public View viewImageView1;
    public View viewImageView2;
    public View viewChoice1;
    public View viewChoice2;
    public View viewPhoto1;
    public View viewPhoto2;
    public View viewToolSave;
    public View viewToolEditor;
    public View viewSwitch;

    /**
     * Every lookup goes through ViewFinder's required-view calls with a text naming the field or
     * method being bound. Views that are only clicked, such as tvPhoto1 and llToolSave, are kept
     * here but not assigned to the activity.
     */
    public PhotoBlenderActivity_ViewBinding(PhotoBlenderActivity photoBlenderActivity, View view) {
        this.target = photoBlenderActivity;
        photoBlenderActivity.discreteSeekBarAlpha = ViewFinder.findRequiredViewAsType(view, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);

        // imageView1 is both stored on the activity and clicked, so the same view object fills
        // both fields.
        View view2 = ViewFinder.findRequiredView(view, R.id.imageView1, "field 'imageView1' and method 'onImageView1Click'");
        photoBlenderActivity.imageView1 = ViewFinder.castView(view2, R.id.imageView1, "field 'imageView1'", ImageView.class);
        this.viewImageView1 = view2;
        view2.setOnClickListener(new ImageView1ClickListener(this, photoBlenderActivity));

        view2 = ViewFinder.findRequiredView(view, R.id.imageView2, "field 'imageView2' and method 'onImageView2Click'");
        photoBlenderActivity.imageView2 = ViewFinder.castView(view2, R.id.imageView2, "field 'imageView2'", ImageView.class);
        this.viewImageView2 = view2;
        view2.setOnClickListener(new ImageView2ClickListener(this, photoBlenderActivity));

        photoBlenderActivity.ivBackground = ViewFinder.findRequiredViewAsType(view, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        photoBlenderActivity.ivImageTop = ViewFinder.findRequiredViewAsType(view, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);

        view2 = ViewFinder.findRequiredView(view, R.id.llChoice1, "field 'llChoice1' and method 'on1'");
        photoBlenderActivity.llChoice1 = view2;
        this.viewChoice1 = view2;
        view2.setOnClickListener(new Choice1ClickListener(this, photoBlenderActivity));

        view2 = ViewFinder.findRequiredView(view, R.id.llChoice2, "field 'llChoice2' and method 'on2'");
        photoBlenderActivity.llChoice2 = view2;
        this.viewChoice2 = view2;
        view2.setOnClickListener(new PhotoBlenderChoice2ClickListener(this, photoBlenderActivity));

        photoBlenderActivity.rlScreenData = ViewFinder.findRequiredView(view, R.id.rlScreenData, "field 'rlScreenData'");

        photoBlenderActivity.rlViewData = ViewFinder.findRequiredViewAsType(view, R.id.rlViewData, "field 'rlViewData'", RelativeLayout.class);

        View view3 = ViewFinder.findRequiredView(view, R.id.tvPhoto1, "method 'choicePhoto1'");
        this.viewPhoto1 = view3;
        view3.setOnClickListener(new Photo1ClickListener(this, photoBlenderActivity));

        view3 = ViewFinder.findRequiredView(view, R.id.tvPhoto2, "method 'choicePhoto2'");
        this.viewPhoto2 = view3;
        view3.setOnClickListener(new PhotoBlenderChoiceListener(this, photoBlenderActivity));

        view3 = ViewFinder.findRequiredView(view, R.id.llToolSave, "method 'onSave'");
        this.viewToolSave = view3;
        view3.setOnClickListener(new PhotoBlenderSaveClickListener(this, photoBlenderActivity));

        view3 = ViewFinder.findRequiredView(view, R.id.llToolEditor, "method 'onEditor'");
        this.viewToolEditor = view3;
        view3.setOnClickListener(new EditorClickListener(this, photoBlenderActivity));
        view3 = ViewFinder.findRequiredView(view, R.id.ivSwitch, "method 'onSwitch'");
        this.viewSwitch = view3;
        view3.setOnClickListener(new SwitchClickListener(this, photoBlenderActivity));
    }

    /**
     * Clearing the activity's fields first and then detaching each listener removes both kinds of
     * reference this binding set up. The order lets the target check catch a repeated call before
     * anything is touched.
     */
    public void unbind() {
        PhotoBlenderActivity photoBlenderActivity = this.target;
        if (photoBlenderActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target here makes any later call fail at the check above.
        this.target = null;


        photoBlenderActivity.discreteSeekBarAlpha = null;
        photoBlenderActivity.imageView1 = null;
        photoBlenderActivity.imageView2 = null;
        photoBlenderActivity.ivBackground = null;
        photoBlenderActivity.ivImageTop = null;
        photoBlenderActivity.llChoice1 = null;
        photoBlenderActivity.llChoice2 = null;
        photoBlenderActivity.rlScreenData = null;
        photoBlenderActivity.rlViewData = null;
        this.viewImageView1.setOnClickListener(null);
        this.viewImageView1 = null;
        this.viewImageView2.setOnClickListener(null);
        this.viewImageView2 = null;
        this.viewChoice1.setOnClickListener(null);
        this.viewChoice1 = null;
        this.viewChoice2.setOnClickListener(null);
        this.viewChoice2 = null;
        this.viewPhoto1.setOnClickListener(null);
        this.viewPhoto1 = null;
        this.viewPhoto2.setOnClickListener(null);
        this.viewPhoto2 = null;
        this.viewToolSave.setOnClickListener(null);
        this.viewToolSave = null;
        this.viewToolEditor.setOnClickListener(null);
        this.viewToolEditor = null;
        this.viewSwitch.setOnClickListener(null);
        this.viewSwitch = null;
    }
}
