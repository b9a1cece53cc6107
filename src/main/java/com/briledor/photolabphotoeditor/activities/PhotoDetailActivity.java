/*
 * Shows the image file held in EditorState.tempFile at full screen in a PhotoView beneath a banner
 * ad, and lets the user share it or start a wallpaper task with it. The file is read once in
 * onCreate and used by both actions.
 */
package com.briledor.photolabphotoeditor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;
import com.photoview.PhotoView;

import java.io.File;

import unnamed.AdManager;
import unnamed.EditorState;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.ShareHelper;
import unnamed.WallpaperTask;

public class PhotoDetailActivity extends Activity {

    public LoadingDialog detailHelper;

    public File photoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Zero animations here and in onPause switch off the enter and exit transitions.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_detail_activity);
        ButterKnife.bind(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        this.detailHelper = new LoadingDialog(this);
        // Read only here, so later changes to EditorState.tempFile do not reach this screen.
        this.photoFile = EditorState.getInstance().tempFile;
        ImageLoader.with(this).load(this.photoFile).into((PhotoView) findViewById(R.id.ivPhotoDetail));
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    public void onShare() {
        ShareHelper.sharePhoto(this, this.photoFile, getString(R.string.dialog_title_share_photo));
    }

    public void onSetWallpaper(View view) {
        new WallpaperTask(this, this.photoFile).execute();
    }
}
