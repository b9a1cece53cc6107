/*
 * Connects PhotoCutEditorActivity to its layout. The constructor looks up each view by id in the
 * source view and stores the ones the activity uses in the activity's fields. It also attaches a
 * click listener to each tappable view and hands every listener both this binding and the
 * activity. Views that take clicks are also kept in this binding's own fields so that unbind can
 * detach their listeners. unbind undoes all of this once and nulls the activity's view fields, and
 * calling it a second time throws.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.ViewFinder;
import unnamed.PhotoCutClickListener;
import unnamed.PhotoCutChoice2ClickListener;
import unnamed.PhotoCutPhoto1ClickListener;
import unnamed.Photo2ClickListener;
import unnamed.PhotoCutSaveClickListener;
import unnamed.PhotoCutEditorToolClickListener;
import unnamed.PhotoCutSwitchClickListener;
import unnamed.PhotoCutImageView1ClickListener;
import unnamed.PhotoCutImageView2ClickListener;

public class PhotoCutEditorActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    public PhotoCutEditorActivity target;
    /**
     * These references are kept only so that unbind can remove each click listener attached here.
     */
    public View viewImageView1;
    public View viewImageView2;
    public View viewLlChoice1;
    public View viewLlChoice2;
    public View viewTvPhoto1;
    public View viewTvPhoto2;
    public View viewLlToolSave;
    public View viewLlToolEditor;
    public View viewIvSwitch;

    public PhotoCutEditorActivity_ViewBinding(final PhotoCutEditorActivity target, View source) {
        this.target = target;
        // Each description string names the activity field or method that the view is tied to.
        View view = ViewFinder.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onImageView1Click'");
        // The same looked-up view serves as both the typed field and the click target.
        target.imageView1 = ViewFinder.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
        this.viewImageView1 = view;
        view.setOnClickListener(new PhotoCutImageView1ClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onImageView2Click'");
        target.imageView2 = ViewFinder.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
        this.viewImageView2 = view;
        view.setOnClickListener(new PhotoCutImageView2ClickListener(this, target));
        // ivBackground and ivImageTop get no listener here.
        target.ivBackground = ViewFinder.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.ivImageTop = ViewFinder.findRequiredViewAsType(source, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);
        // llChoice1 is stored both on the activity and in this binding, so unbind can still reach
        // it after it nulls the activity field.
        target.llChoice1 = ViewFinder.findRequiredView(source, R.id.llChoice1, "field 'llChoice1' and method 'on1'");
        this.viewLlChoice1 = target.llChoice1;
        target.llChoice1.setOnClickListener(new PhotoCutClickListener(this, target));
        target.llChoice2 = ViewFinder.findRequiredView(source, R.id.llChoice2, "field 'llChoice2' and method 'on2'");
        this.viewLlChoice2 = target.llChoice2;
        target.llChoice2.setOnClickListener(new PhotoCutChoice2ClickListener(this, target));
        target.discreteSeekBarAlpha = ViewFinder.findRequiredViewAsType(source, R.id.discreteSeekBarAlpha, "field 'discreteSeekBarAlpha'", DiscreteSeekBar.class);
        // rlScreenData is bound as a plain View with no listener.
        target.rlScreenData = ViewFinder.findRequiredView(source, R.id.rlScreenData, "field 'rlScreenData'");
        target.rlViewData = ViewFinder.findRequiredViewAsType(source, R.id.rlViewData, "field 'rlViewData'", RelativeLayout.class);
        // tvPhoto1, tvPhoto2 and the tool views are not activity fields; only this binding holds
        // them.
        this.viewTvPhoto1 = ViewFinder.findRequiredView(source, R.id.tvPhoto1, "method 'choicePhoto1'");
        this.viewTvPhoto1.setOnClickListener(new PhotoCutPhoto1ClickListener(this, target));
        this.viewTvPhoto2 = ViewFinder.findRequiredView(source, R.id.tvPhoto2, "method 'choicePhoto2'");
        this.viewTvPhoto2.setOnClickListener(new Photo2ClickListener(this, target));
        this.viewLlToolSave = ViewFinder.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
        this.viewLlToolSave.setOnClickListener(new PhotoCutSaveClickListener(this, target));
        this.viewLlToolEditor = ViewFinder.findRequiredView(source, R.id.llToolEditor, "method 'onEditor'");
        this.viewLlToolEditor.setOnClickListener(new PhotoCutEditorToolClickListener(this, target));
        this.viewIvSwitch = ViewFinder.findRequiredView(source, R.id.ivSwitch, "method 'onSwitch'");
        this.viewIvSwitch.setOnClickListener(new PhotoCutSwitchClickListener(this, target));
    }

    public void unbind() {
        // Copied to a local so that the field can be nulled first while the activity's views are
        // still cleared.
        PhotoCutEditorActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Clears every view field that the constructor set on the activity.
            target.discreteSeekBarAlpha = null;
            target.imageView1 = null;
            target.imageView2 = null;
            target.ivBackground = null;
            target.ivImageTop = null;
            target.llChoice1 = null;
            target.llChoice2 = null;
            target.rlScreenData = null;
            target.rlViewData = null;
            // Each listener is detached before its reference is dropped, so these views no longer
            // hold the listener objects created in the constructor.
            this.viewImageView1.setOnClickListener(null);
            this.viewImageView1 = null;
            this.viewImageView2.setOnClickListener(null);
            this.viewImageView2 = null;
            this.viewLlChoice1.setOnClickListener(null);
            this.viewLlChoice1 = null;
            this.viewLlChoice2.setOnClickListener(null);
            this.viewLlChoice2 = null;
            this.viewTvPhoto1.setOnClickListener(null);
            this.viewTvPhoto1 = null;
            this.viewTvPhoto2.setOnClickListener(null);
            this.viewTvPhoto2 = null;
            this.viewLlToolSave.setOnClickListener(null);
            this.viewLlToolSave = null;
            this.viewLlToolEditor.setOnClickListener(null);
            this.viewLlToolEditor = null;
            this.viewIvSwitch.setOnClickListener(null);
            this.viewIvSwitch = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
