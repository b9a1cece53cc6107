/*
 * Binding class for MainActivity: ButterKnife.bind(activity) finds it by name, and its constructor
 * fills the activity's view fields and attaches one click listener per tool command. Views that
 * are only click targets are stored in this binding's own fields rather than on the activity. Each
 * listener is built with this binding and the activity, and the description string passed with
 * each lookup names the field and/or method that view is bound to. unbind clears nothing, so
 * fields and listeners stay set.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.BeautyCommandClickListener;
import unnamed.BlenderCommandClickListener;
import unnamed.MainActivityPhotoCutListener;
import unnamed.CutEditorClickListener;
import unnamed.EditorCommandClickListener;
import unnamed.FacebookPageClickListener;
import unnamed.FloatButtonClickListener;
import unnamed.OfflineClickListener;
import unnamed.FrameOnlineCommandClickListener;
import unnamed.GalleryCommandClickListener;
import unnamed.MainPhotoGridClickListener;
import unnamed.PhotoIPCommandClickListener;
import unnamed.PublisherClickListener;
import unnamed.RateUsClickListener;
import unnamed.ScrapbookCommandClickListener;
import unnamed.SplashCommandClickListener;
import unnamed.MainActivityClickListener;
import unnamed.ToolsClickListener;
import unnamed.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Like every View field below, this is written once in the constructor and never cleared.
     */
    public View floatActionView;
    /**
     * The activity being bound; it is set first and kept for the life of this object.
     */
    public MainActivity target;
    public View toolsFunctionView;
    public View rateUsView;
    public View publisherView;
    public View facebookPageView;
    public View galleryView;
    public View editorView;
    public View photoIpView;
    public View splashView;
    public View scrapbookView;
    public View beautyView;
    public View frameOfflineView;
    public View frameOnlineView;
    public View gridView;
    public View blenderView;
    public View squareView;
    public View cutEditorView;
    public View cutView;

    /**
     * Needs the root of the inflated activity_main layout, because every id below is looked up
     * from it; MainActivity calls bind after setContentView.
     */
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // ivFloatAction is both an activity field and a click source; its description names
        // onFloatButtonClick.
        View floatAction = ViewFinder.findRequiredView(view, R.id.ivFloatAction, "field 'ivFloatAction' and method 'onFloatButtonClick'");
        mainActivity.ivFloatAction = floatAction;
        this.floatActionView = floatAction;
        floatAction.setOnClickListener(new FloatButtonClickListener(this, mainActivity));
        // Cast to ViewPager; MainActivity sets its adapter in onCreate right after bind returns.
        mainActivity.pager = ViewFinder.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        // The same view is the panel whose visibility toggleToolsMenu and hideToolsMenu test, and
        // it is also clickable, with onOnToolsFunction named as its handler.
        View toolsFunction = ViewFinder.findRequiredView(view, R.id.rlAllToolsFunction, "field 'rlAllToolsFunction' and method 'onOnToolsFunction'");
        mainActivity.rlAllToolsFunction = toolsFunction;
        this.toolsFunctionView = toolsFunction;
        toolsFunction.setOnClickListener(new ToolsClickListener(this, mainActivity));
        mainActivity.tabHost = ViewFinder.findRequiredViewAsType(view, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
        // Stored on the activity with no listener; it is the container the panel animations run
        // on.
        mainActivity.vContainerAllTools = ViewFinder.findRequiredView(view, R.id.vContainerAllTools, "field 'vContainerAllTools'");
        // From here on, each view is a click target only: it is kept in this binding, not on the
        // activity, and its description names just a method.
        View rateUs = ViewFinder.findRequiredView(view, R.id.actionRateUs, "method 'onActionRateUs'");
        this.rateUsView = rateUs;
        rateUs.setOnClickListener(new RateUsClickListener(this, mainActivity));
        View publisher = ViewFinder.findRequiredView(view, R.id.llPublisher, "method 'onClickPublisher'");
        this.publisherView = publisher;
        publisher.setOnClickListener(new PublisherClickListener(this, mainActivity));
        View facebookPage = ViewFinder.findRequiredView(view, R.id.llFacebookPage, "method 'onOpenFacebookPage'");
        this.facebookPageView = facebookPage;
        facebookPage.setOnClickListener(new FacebookPageClickListener(this, mainActivity));
        View gallery = ViewFinder.findRequiredView(view, R.id.command_gallery, "method 'onCommandPhotoGallery'");
        this.galleryView = gallery;
        gallery.setOnClickListener(new GalleryCommandClickListener(this, mainActivity));
        View editor = ViewFinder.findRequiredView(view, R.id.command_editor, "method 'onCommandPhotoEditor'");
        this.editorView = editor;
        editor.setOnClickListener(new EditorCommandClickListener(this, mainActivity));
        View photoIp = ViewFinder.findRequiredView(view, R.id.command_photo_ip, "method 'onCommandPhotoIP'");
        this.photoIpView = photoIp;
        photoIp.setOnClickListener(new PhotoIPCommandClickListener(this, mainActivity));
        View splash = ViewFinder.findRequiredView(view, R.id.command_splash, "method 'onCommandPhotoSplash'");
        this.splashView = splash;
        splash.setOnClickListener(new SplashCommandClickListener(this, mainActivity));
        View scrapbook = ViewFinder.findRequiredView(view, R.id.command_scrapbook, "method 'onCommandScrapbook'");
        this.scrapbookView = scrapbook;
        scrapbook.setOnClickListener(new ScrapbookCommandClickListener(this, mainActivity));
        View beauty = ViewFinder.findRequiredView(view, R.id.command_beauty, "method 'onCommandPhotoBeauty'");
        this.beautyView = beauty;
        beauty.setOnClickListener(new BeautyCommandClickListener(this, mainActivity));
        View frameOffline = ViewFinder.findRequiredView(view, R.id.command_frame_offline, "method 'onCommandPhotoFrameOffline'");
        this.frameOfflineView = frameOffline;
        frameOffline.setOnClickListener(new OfflineClickListener(this, mainActivity));
        View frameOnline = ViewFinder.findRequiredView(view, R.id.command_frame_online, "method 'onCommandPhotoFrameOnline'");
        this.frameOnlineView = frameOnline;
        frameOnline.setOnClickListener(new FrameOnlineCommandClickListener(this, mainActivity));
        View grid = ViewFinder.findRequiredView(view, R.id.command_grid, "method 'onCommandPhotoGrid'");
        this.gridView = grid;
        grid.setOnClickListener(new MainPhotoGridClickListener(this, mainActivity));
        View blender = ViewFinder.findRequiredView(view, R.id.command_blender, "method 'onCommandPhotoBlender'");
        this.blenderView = blender;
        blender.setOnClickListener(new BlenderCommandClickListener(this, mainActivity));
        // Bound with MainActivityClickListener, while its description names onCommandPhotoSquare.
        View square = ViewFinder.findRequiredView(view, R.id.command_square, "method 'onCommandPhotoSquare'");
        this.squareView = square;
        square.setOnClickListener(new MainActivityClickListener(this, mainActivity));
        View cutEditor = ViewFinder.findRequiredView(view, R.id.command_cut_editor, "method 'onCommandPhotoCutEditor'");
        this.cutEditorView = cutEditor;
        cutEditor.setOnClickListener(new CutEditorClickListener(this, mainActivity));
        // Bound with MainActivityPhotoCutListener; its description names onCommandPhotoCut.
        View cut = ViewFinder.findRequiredView(view, R.id.command_cut, "method 'onCommandPhotoCut'");
        this.cutView = cut;
        cut.setOnClickListener(new MainActivityPhotoCutListener(this, mainActivity));
    }

    /**
     * Empty: the target and view fields are not cleared, and the click listeners stay attached.
     */
    public void unbind() {
    }
}
