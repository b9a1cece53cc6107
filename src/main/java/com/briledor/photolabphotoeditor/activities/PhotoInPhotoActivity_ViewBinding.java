/*
 * Connects PhotoInPhotoActivity to its layout. The constructor looks up each required view inside
 * source and stores the typed ones in the activity's fields. It also attaches click listeners,
 * each built from this binding and the activity, to the three choice rows and the tool buttons.
 * Views that only carry a click handler are kept in this object's own fields so unbind can detach
 * their listeners later. unbind clears the activity fields and the listeners and may run once; a
 * second call throws.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.PhotoInPhotoBackgroundListener;
import unnamed.BlurToolClickListener;
import unnamed.PhotoInPhotoBothChoiceClickListener;
import unnamed.ChangePhotoClickListener;
import unnamed.PhotoInPhotoCropClickListener;
import unnamed.PhotoInPhotoEffectClickListener;
import unnamed.ForegroundClickListener;
import unnamed.PhotoInPhotoMoreClickListener;
import unnamed.PhotoInPhotoOrientationClickListener;
import unnamed.PhotoInPhotoSaveClickListener;
import unnamed.PhotoInPhotoSplashClickListener;
import unnamed.ViewFinder;

public class PhotoInPhotoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    public PhotoInPhotoActivity target;
    /**
     * Clicked views are kept here so unbind can remove their listeners; the three choice rows are
     * also stored as LinearLayout fields in the activity.
     */
    public View llBackgroundView;
    public View llBothView;
    public View llForegroundView;
    public View llToolPhotoView;
    public View llToolBlurView;
    public View llToolEffectView;
    public View llToolMoreView;
    public View llToolCropView;
    public View llToolSplashView;
    public View llToolOrientationView;
    public View llToolSaveView;

    public PhotoInPhotoActivity_ViewBinding(PhotoInPhotoActivity target, View source) {
        this.target = target;
        target.discreteSeekBarBlur = ViewFinder.findRequiredViewAsType(source, R.id.discreteSeekBarBlur, "field 'discreteSeekBarBlur'", DiscreteSeekBar.class);
        // Each choice row is found once as a plain View and then cast for the activity field. The
        // same View gets the listener, so the field and the listener's view are one object.
        View view = ViewFinder.findRequiredView(source, R.id.llBackground, "field 'llBackground' and method 'onBackgroundChoice'");
        target.llBackground = ViewFinder.castView(view, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
        this.llBackgroundView = view;
        view.setOnClickListener(new PhotoInPhotoBackgroundListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llBoth, "field 'llBoth' and method 'onBothChoice'");
        target.llBoth = ViewFinder.castView(view, R.id.llBoth, "field 'llBoth'", LinearLayout.class);
        this.llBothView = view;
        view.setOnClickListener(new PhotoInPhotoBothChoiceClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llForeground, "field 'llForeground' and method 'onForegroundChoice'");
        target.llForeground = ViewFinder.castView(view, R.id.llForeground, "field 'llForeground'", LinearLayout.class);
        this.llForegroundView = view;
        view.setOnClickListener(new ForegroundClickListener(this, target));
        // The layout id llStyleABC is bound to the field llStylePIP, where onCreate adds the style
        // strip's view.
        target.llStylePIP = ViewFinder.findRequiredViewAsType(source, R.id.llStyleABC, "field 'llStylePIP'", LinearLayout.class);
        target.llSubToolBlur = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolBlur, "field 'llSubToolBlur'", LinearLayout.class);
        target.llSubToolEffect = ViewFinder.findRequiredViewAsType(source, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
        target.llToolChoicePhoto = ViewFinder.findRequiredViewAsType(source, R.id.llToolChoicePhoto, "field 'llToolChoicePhoto'", LinearLayout.class);
        target.rlMainScreen = ViewFinder.findRequiredViewAsType(source, R.id.rlMainScreen, "field 'rlMainScreen'", RelativeLayout.class);
        // The tool buttons from here down have no activity field, and each description names only
        // the handler method on the activity.
        view = ViewFinder.findRequiredView(source, R.id.llToolPhoto, "method 'onChangePhoto'");
        this.llToolPhotoView = view;
        view.setOnClickListener(new ChangePhotoClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolBlur, "method 'onShowBlurTool'");
        this.llToolBlurView = view;
        view.setOnClickListener(new BlurToolClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolEffect, "method 'onEffect'");
        this.llToolEffectView = view;
        view.setOnClickListener(new PhotoInPhotoEffectClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolMore, "method 'onMore'");
        this.llToolMoreView = view;
        view.setOnClickListener(new PhotoInPhotoMoreClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolCrop, "method 'onCrop'");
        this.llToolCropView = view;
        view.setOnClickListener(new PhotoInPhotoCropClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolSplash, "method 'onSplash'");
        this.llToolSplashView = view;
        view.setOnClickListener(new PhotoInPhotoSplashClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolOrientation, "method 'onOrientation'");
        this.llToolOrientationView = view;
        view.setOnClickListener(new PhotoInPhotoOrientationClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.llToolSave, "method 'onSave'");
        this.llToolSaveView = view;
        view.setOnClickListener(new PhotoInPhotoSaveClickListener(this, target));
    }

    /**
     * Clears this binding's reference first, then the activity's view fields, then each stored
     * view's listener before dropping the view. As a result, the views no longer hold the listener
     * objects built in the constructor. Throws IllegalStateException when target is already null.
     */
    @Override
    public void unbind() {
        PhotoInPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.discreteSeekBarBlur = null;
            target.llBackground = null;
            target.llBoth = null;
            target.llForeground = null;
            target.llStylePIP = null;
            target.llSubToolBlur = null;
            target.llSubToolEffect = null;
            target.llToolChoicePhoto = null;
            target.rlMainScreen = null;
            this.llBackgroundView.setOnClickListener(null);
            this.llBackgroundView = null;
            this.llBothView.setOnClickListener(null);
            this.llBothView = null;
            this.llForegroundView.setOnClickListener(null);
            this.llForegroundView = null;
            this.llToolPhotoView.setOnClickListener(null);
            this.llToolPhotoView = null;
            this.llToolBlurView.setOnClickListener(null);
            this.llToolBlurView = null;
            this.llToolEffectView.setOnClickListener(null);
            this.llToolEffectView = null;
            this.llToolMoreView.setOnClickListener(null);
            this.llToolMoreView = null;
            this.llToolCropView.setOnClickListener(null);
            this.llToolCropView = null;
            this.llToolSplashView.setOnClickListener(null);
            this.llToolSplashView = null;
            this.llToolOrientationView.setOnClickListener(null);
            this.llToolOrientationView = null;
            this.llToolSaveView.setOnClickListener(null);
            this.llToolSaveView = null;
        }
    }
}
