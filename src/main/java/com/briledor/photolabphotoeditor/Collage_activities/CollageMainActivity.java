/*
 * Opens the photo picker for the collage module: it reads the status extra, titles the screen for
 * a grid or a mirror, and then sets up the gallery fragment launched into the container. In mirror
 * mode the fragment picks one photo; otherwise it picks several for a collage.
 */
package com.briledor.photolabphotoeditor.Collage_activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briledor.photolabphotoeditor.R;

import unnamed.FragmentLauncher;
import unnamed.GalleryFragment;

/**
 * The collage module's photo picking screen. The "status" extra says what the picked photos become:
 * 1 a grid collage of up to nine photos, 3 a mirrored photo.
 */
public class CollageMainActivity extends AppCompatActivity {
    public static final int STATUS_GRID = 1;
    public static final int STATUS_MIRROR = 3;

    public int status;
    public GalleryFragment galleryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_main);
        // A missing extra means a grid, and any value other than STATUS_MIRROR is handled as a
        // grid below.
        status = getIntent().getIntExtra("status", STATUS_GRID);
        boolean mirror = status == STATUS_MIRROR;
        ((TextView) findViewById(R.id.collage_main_title)).setText(mirror ? R.string.collage_title_mirror : R.string.collage_title_grid);
        findViewById(R.id.collage_main_back).setOnClickListener(v -> finish());

        galleryFragment = FragmentLauncher.launch(this, R.id.collage_main_container, null, true, null);
        // The mirror screen works on the single uri of its intent, so multi-select is off only in
        // mirror mode.
        galleryFragment.setMultiSelect(!mirror);
        galleryFragment.setMode(mirror ? GalleryFragment.MODE_MIRROR : GalleryFragment.MODE_COLLAGE);
        galleryFragment.setRemoveNativeAd(true);
    }
}
