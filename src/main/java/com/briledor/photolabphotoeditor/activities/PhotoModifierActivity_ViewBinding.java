/*
 * Connects PhotoModifierActivity to its inflated layout for ButterKnife. The constructor fills the
 * activity's three view fields and attaches a click listener to each of the ten tool buttons. It
 * keeps a reference to every button so that unbind can detach exactly what was attached. Every
 * lookup goes through ViewFinder with a string naming the field or method that the view serves.
 * unbind reverses all of this and may run only once for each binding.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;

import unnamed.ViewFinder;
import unnamed.SaveClickListener;
import unnamed.PhotoClickListener;
import unnamed.FrameClickListener;
import unnamed.TextureClickListener;
import unnamed.PhotoModifierClickListener;
import unnamed.EffectClickListener;
import unnamed.PhotoModifierOrientationListener;
import unnamed.PhotoModifierSplashClickListener;
import unnamed.MoreClickListener;
import unnamed.CropClickListener;

/**
 * Keeps the target activity and each clicked view. A null target marks a binding that has already
 * been cleared.
 */
public class PhotoModifierActivity_ViewBinding implements Unbinder {
    public PhotoModifierActivity target;
    public View toolPhotoView;
    public View toolFrameView;
    public View toolTextureView;
    public View toolLightView;
    public View toolEffectView;
    public View toolOrientationView;
    public View toolSplashView;
    public View toolMoreView;
    public View toolCropView;
    public View toolSaveView;

    /**
     * All lookups search under the root view passed in. Each listener is built with both this
     * binding and the activity, so a click can reach the activity's handler.
     */
    public PhotoModifierActivity_ViewBinding(final PhotoModifierActivity photoModifierActivity, View view) {
        this.target = photoModifierActivity;
        // The activity fields are written directly, which is why they are public and why they stay
        // null until this constructor runs.
        photoModifierActivity.ivImageModifier = ViewFinder.findRequiredViewAsType(view, R.id.ivImageModifier, "field 'ivImageModifier'", MergerImageView.class);
        photoModifierActivity.llSubToolAutomatic = ViewFinder.findRequiredViewAsType(view, R.id.llSubToolAutomatic, "field 'llSubToolAutomatic'", LinearLayout.class);
        photoModifierActivity.llSubToolEffect = ViewFinder.findRequiredViewAsType(view, R.id.llSubToolEffect, "field 'llSubToolEffect'", LinearLayout.class);
        // The string records the activity method that the button is meant to trigger; the
        // reference is kept in a field for unbind.
        View photoTool = ViewFinder.findRequiredView(view, R.id.llToolPhoto, "method 'onChangePhoto'");
        this.toolPhotoView = photoTool;
        photoTool.setOnClickListener(new PhotoClickListener(this, photoModifierActivity));
        View frameTool = ViewFinder.findRequiredView(view, R.id.llToolFrame, "method 'onShowFrameTool'");
        this.toolFrameView = frameTool;
        frameTool.setOnClickListener(new FrameClickListener(this, photoModifierActivity));
        View textureTool = ViewFinder.findRequiredView(view, R.id.llToolTexture, "method 'onShowTextureTool'");
        this.toolTextureView = textureTool;
        textureTool.setOnClickListener(new TextureClickListener(this, photoModifierActivity));
        View lightTool = ViewFinder.findRequiredView(view, R.id.llToolLight, "method 'onShowLightTool'");
        this.toolLightView = lightTool;
        // The light button gets its own listener class, like every other button here.
        lightTool.setOnClickListener(new PhotoModifierClickListener(this, photoModifierActivity));
        View effectTool = ViewFinder.findRequiredView(view, R.id.llToolEffect, "method 'onEffect'");
        this.toolEffectView = effectTool;
        effectTool.setOnClickListener(new EffectClickListener(this, photoModifierActivity));
        View orientationTool = ViewFinder.findRequiredView(view, R.id.llToolOrientation, "method 'onOrientation'");
        this.toolOrientationView = orientationTool;
        orientationTool.setOnClickListener(new PhotoModifierOrientationListener(this, photoModifierActivity));
        View splashTool = ViewFinder.findRequiredView(view, R.id.llToolSplash, "method 'onSplash'");
        this.toolSplashView = splashTool;
        splashTool.setOnClickListener(new PhotoModifierSplashClickListener(this, photoModifierActivity));
        View moreTool = ViewFinder.findRequiredView(view, R.id.llToolMore, "method 'onMore'");
        this.toolMoreView = moreTool;
        moreTool.setOnClickListener(new MoreClickListener(this, photoModifierActivity));
        View cropTool = ViewFinder.findRequiredView(view, R.id.llToolCrop, "method 'onCrop'");
        this.toolCropView = cropTool;
        cropTool.setOnClickListener(new CropClickListener(this, photoModifierActivity));
        View saveTool = ViewFinder.findRequiredView(view, R.id.llToolSave, "method 'onSave'");
        this.toolSaveView = saveTool;
        saveTool.setOnClickListener(new SaveClickListener(this, photoModifierActivity));
    }

    /**
     * A second call finds target already null and throws IllegalStateException instead of touching
     * cleared fields. The target is cleared first, then the activity's view fields, then each
     * button's listener is removed before its reference is dropped, so the buttons no longer hold
     * listener objects that refer to the activity.
     */
    @Override
    public void unbind() {
        PhotoModifierActivity photoModifierActivity = this.target;
        if (photoModifierActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        photoModifierActivity.ivImageModifier = null;
        photoModifierActivity.llSubToolAutomatic = null;
        photoModifierActivity.llSubToolEffect = null;
        this.toolPhotoView.setOnClickListener(null);
        this.toolPhotoView = null;
        this.toolFrameView.setOnClickListener(null);
        this.toolFrameView = null;
        this.toolTextureView.setOnClickListener(null);
        this.toolTextureView = null;
        this.toolLightView.setOnClickListener(null);
        this.toolLightView = null;
        this.toolEffectView.setOnClickListener(null);
        this.toolEffectView = null;
        this.toolOrientationView.setOnClickListener(null);
        this.toolOrientationView = null;
        this.toolSplashView.setOnClickListener(null);
        this.toolSplashView = null;
        this.toolMoreView.setOnClickListener(null);
        this.toolMoreView = null;
        this.toolCropView.setOnClickListener(null);
        this.toolCropView = null;
        this.toolSaveView.setOnClickListener(null);
        this.toolSaveView = null;
    }
}
