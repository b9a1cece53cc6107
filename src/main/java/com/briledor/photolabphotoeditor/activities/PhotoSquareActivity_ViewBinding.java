/*
 * Binds the views of a PhotoSquareActivity layout to the activity's fields and attaches a click
 * listener to each tappable panel and tool. The constructor looks up every view by id through
 * ViewFinder. It writes the typed widgets straight into fields on the activity. For each clickable
 * view it also keeps the plain View in one of this binding's own fields, so the listener can be
 * detached later. Each listener is built with both this binding and the activity. unbind clears
 * everything once; a second call throws IllegalStateException because the first call has already
 * nulled target.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.PhotoSquareBackgroundListener;
import unnamed.PhotoSquareBlurToolClickListener;
import unnamed.BothChoiceClickListener;
import unnamed.PhotoSquareCropClickListener;
import unnamed.PhotoSquareEffectClickListener;
import unnamed.ForegroundChoiceListener;
import unnamed.SquareClickListener;
import unnamed.PhotoSquareOrientationListener;
import unnamed.PhotoSquareClickListener;
import unnamed.PhotoSquareSaveListener;
import unnamed.PhotoSquareSplashClickListener;
import unnamed.ViewFinder;

public class PhotoSquareActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound fields; it is set to null by unbind, and that null is what
     * makes a repeated unbind throw.
     */
    public PhotoSquareActivity target;
    /**
     * The llXxxView fields keep the plain views that got click listeners, so unbind can remove
     * each listener even for the tool views that have no field on the activity.
     */
    public View llBackgroundView;
    public View llBothView;
    public View llForegroundView;
    public View llToolPhotoView;
    public View llToolBlurView;
    public View llToolFrameView;
    public View llToolEffectView;
    public View llToolOrientationView;
    public View llToolSplashView;
    public View llToolCropView;
    public View llToolSaveView;

    public PhotoSquareActivity_ViewBinding(PhotoSquareActivity target, View source) {
        this.target = target;
        target.discreteSeekBarBlur = ViewFinder.findRequiredViewAsType(source, R.id.discreteSeekBarBlur, "field 'discreteSeekBarBlur'", DiscreteSeekBar.class);
        target.ivImageBackground = ViewFinder.findRequiredViewAsType(source, R.id.ivImageBackground, "field 'ivImageBackground'", ImageView.class);
        target.ivImageForeground = ViewFinder.findRequiredViewAsType(source, R.id.ivImageForeground, "field 'ivImageForeground'", SmartImageView.class);
        // One lookup serves two purposes: it is cast to LinearLayout for the activity's
        // llBackground field, and the same untyped reference is stored in llBackgroundView for
        // later listener removal.
        View view = ViewFinder.findRequiredView(source, R.id.llBackground, "field 'llBackground' and method 'onBackgroundChoice'");
        target.llBackground = ViewFinder.castView(view, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
        llBackgroundView = view;
        view.setOnClickListener(new PhotoSquareBackgroundListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llBoth, "field 'llBoth' and method 'onBothChoice'");
        target.llBoth = ViewFinder.castView(view, R.id.llBoth, "field 'llBoth'", LinearLayout.class);
        llBothView = view;
        view.setOnClickListener(new BothChoiceClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llForeground, "field 'llForeground' and method 'onForegroundChoice'");
        target.llForeground = ViewFinder.castView(view, R.id.llForeground, "field 'llForeground'", LinearLayout.class);
        llForegroundView = view;
        view.setOnClickListener(new ForegroundChoiceListener(this, target));
        // These widgets are bound as fields only and get no listener, so unbind just nulls them.
        target.llSubToolAutomatic = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolAutomatic, "field 'llSubToolAutomatic'", LinearLayout.class);
        target.llSubToolBlur = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolBlur, "field 'llSubToolBlur'", LinearLayout.class);
        target.llSubToolEffect = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
        target.llToolChoicePhoto = ViewFinder.findRequiredViewAsType(source, R.id.llToolChoicePhoto, "field 'llToolChoicePhoto'", LinearLayout.class);
        target.rlMainScreen = ViewFinder.findRequiredViewAsType(source, R.id.rlMainScreen, "field 'rlMainScreen'", RelativeLayout.class);
        // From here on the tool views are click-only: the activity gets no field for them, so the
        // binding's own View field is the only handle unbind has to clear the listener.
        view = ViewFinder.findRequiredView(source, R.id.llToolPhoto, "method 'onChangePhoto'");
        llToolPhotoView = view;
        view.setOnClickListener(new PhotoSquareClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolBlur, "method 'onShowBlurTool'");
        llToolBlurView = view;
        view.setOnClickListener(new PhotoSquareBlurToolClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolFrame, "method 'onShowFrameTool'");
        llToolFrameView = view;
        view.setOnClickListener(new SquareClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolEffect, "method 'onEffect'");
        llToolEffectView = view;
        view.setOnClickListener(new PhotoSquareEffectClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolOrientation, "method 'onOrientation'");
        llToolOrientationView = view;
        view.setOnClickListener(new PhotoSquareOrientationListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolSplash, "method 'onSplash'");
        llToolSplashView = view;
        view.setOnClickListener(new PhotoSquareSplashClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolCrop, "method 'onCrop'");
        llToolCropView = view;
        view.setOnClickListener(new PhotoSquareCropClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
        llToolSaveView = view;
        view.setOnClickListener(new PhotoSquareSaveListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before anything is cleared, so
        // a second unbind reaches the null check and throws instead of clearing twice.
        PhotoSquareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's fields drops its references to the views after unbind.
        target.discreteSeekBarBlur = null;
        target.ivImageBackground = null;
        target.ivImageForeground = null;
        target.llBackground = null;
        target.llBoth = null;
        target.llForeground = null;
        target.llSubToolAutomatic = null;
        target.llSubToolBlur = null;
        target.llSubToolEffect = null;
        target.llToolChoicePhoto = null;
        target.rlMainScreen = null;
        // Each listener was built with this binding and the activity, so detaching it before
        // dropping the view reference removes the link from the view back to the activity.
        llBackgroundView.setOnClickListener(null);
        llBackgroundView = null;
        llBothView.setOnClickListener(null);
        llBothView = null;
        llForegroundView.setOnClickListener(null);
        llForegroundView = null;
        llToolPhotoView.setOnClickListener(null);
        llToolPhotoView = null;
        llToolBlurView.setOnClickListener(null);
        llToolBlurView = null;
        llToolFrameView.setOnClickListener(null);
        llToolFrameView = null;
        llToolEffectView.setOnClickListener(null);
        llToolEffectView = null;
        llToolOrientationView.setOnClickListener(null);
        llToolOrientationView = null;
        llToolSplashView.setOnClickListener(null);
        llToolSplashView = null;
        llToolCropView.setOnClickListener(null);
        llToolCropView = null;
        llToolSaveView.setOnClickListener(null);
        llToolSaveView = null;
    }
}
