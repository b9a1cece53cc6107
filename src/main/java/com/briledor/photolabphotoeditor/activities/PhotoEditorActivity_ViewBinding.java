/*
 * Connects the editor's thirteen tool buttons to their click listeners, after the superclass
 * constructor has bound the inherited views. Each view is found by id in source through
 * ViewFinder.findRequiredView, stored in its own field and given a listener built from this
 * binding and the activity. The description passed with each lookup names the activity method that
 * the button belongs to. A listener is attached only after its lookup returns the view.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;
import unnamed.NiceGridClickListener;
import unnamed.BackgroundColorClickListener;
import unnamed.BackgroundImageClickListener;
import unnamed.AddTextClickListener;
import unnamed.SaveToolClickListener;
import unnamed.PhotoEditorClickListener;
import unnamed.PhotoEditorRatioClick;
import unnamed.PhotoEditorPhotoClickListener;
import unnamed.PhotoPlusClickListener;
import unnamed.PhotoEditorFrameClickListener;
import unnamed.PhotoEditorStickerClick;
import unnamed.OverlayClickListener;
import unnamed.PhotoEditorGridClickListener;

@SuppressWarnings("Convert2Lambda")
public class PhotoEditorActivity_ViewBinding extends PhotoEditorExtentActivity_ViewBinding {
    public PhotoEditorActivity target;

    public View saveToolView;
    public View layersToolView;
    public View ratioToolView;
    public View photoToolView;
    public View photoPlusToolView;
    public View frameToolView;
    public View stickerToolView;
    public View overlayToolView;
    public View gridToolView;
    public View niceGridToolView;
    public View bgColorToolView;
    public View bgImageToolView;
    public View addTextToolView;

    /**
     * source is the layout root searched for each id; target is the activity handed to every
     * listener and kept in the target field.
     */
    public PhotoEditorActivity_ViewBinding(final PhotoEditorActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.llToolSave, "method 'onSaveToolClick'");
        saveToolView = view;
        view.setOnClickListener(new SaveToolClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolLayers, "method 'onLayerClick'");
        layersToolView = view;
        view.setOnClickListener(new PhotoEditorClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolRatio, "method 'onRatioClick'");
        ratioToolView = view;
        view.setOnClickListener(new PhotoEditorRatioClick(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolPhoto, "method 'onPhotoClick'");
        photoToolView = view;
        view.setOnClickListener(new PhotoEditorPhotoClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolPhotoPlus, "method 'onPhotoPlusClick'");
        photoPlusToolView = view;
        view.setOnClickListener(new PhotoPlusClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolFrame, "method 'onFrameClick'");
        frameToolView = view;
        view.setOnClickListener(new PhotoEditorFrameClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolSticker, "method 'onStickerClick'");
        stickerToolView = view;
        view.setOnClickListener(new PhotoEditorStickerClick(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolOverlay, "method 'onOverlayClick'");
        overlayToolView = view;
        view.setOnClickListener(new OverlayClickListener(this, target));

        // llToolGird belongs to onGirdClick and llToolGirdPhoto to onNiceGirdClick, which set the
        // CHOOSE_GRID and CHOOSE_NICE_GRID modes respectively.
        view = ViewFinder.findRequiredView(source, R.id.llToolGird, "method 'onGirdClick'");
        gridToolView = view;
        view.setOnClickListener(new PhotoEditorGridClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolGirdPhoto, "method 'onNiceGirdClick'");
        niceGridToolView = view;
        view.setOnClickListener(new NiceGridClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolBackgroundColor, "method 'onBGColorClick'");
        bgColorToolView = view;
        view.setOnClickListener(new BackgroundColorClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolBackgroundImage, "method 'onBackgroundImageClick'");
        bgImageToolView = view;
        view.setOnClickListener(new BackgroundImageClickListener(this, target));

        view = ViewFinder.findRequiredView(source, R.id.llToolAddText, "method 'onAddTextClick'");
        addTextToolView = view;
        view.setOnClickListener(new AddTextClickListener(this, target));
    }

}
