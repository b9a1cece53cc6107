/*
 * Mirrors one photo. onCreate decodes the intent's uri so its longest side is at most
 * MAX_PHOTO_SIDE, then onOptionSelected builds a reflected copy with mirror, shows it and frees
 * the copy it replaces. mirror walks every output pixel and asks sourceIndex which input row and
 * column to copy, so each mode is only a choice of axes and of the kept side. The four-way mode
 * and saving first go through an ad with a callback. The back control and the system back both
 * open the same leave-or-stay dialog.
 */
package com.briledor.photolabphotoeditor.Collage_activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.briledor.photolabphotoeditor.Collage_collagelib.CollageActivity;
import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.MirrorActivityCallback;
import unnamed.MirrorSaveCallback;
import unnamed.MirrorDismissClickListener;

/**
 * Mirrors the photo of the intent's data: one half (or quarter) of it is kept and reflected onto the
 * rest. Save writes the mirrored photo as a JPG; leaving asks first.
 */
public class MirrorNewActivity extends AppCompatActivity implements View.OnClickListener {
    /** The left half, reflected onto the right. */
    public static final int MODE_LEFT = 0;
    /** The right half, reflected onto the left. */
    public static final int MODE_RIGHT = 1;
    /** The top half, reflected onto the bottom. */
    public static final int MODE_TOP = 2;
    /** The top left quarter, reflected into the other three. */
    public static final int MODE_FOUR = 3;
    public static final int ACTION_SAVE = 0;
    public static final int ACTION_EXIT = 1;
    /** Longest side the photo is mirrored and saved at. */
    public static final int MAX_PHOTO_SIDE = 1600;

    /**
     * photo is the decoded original and is never changed; mirrored is the copy on screen, rebuilt
     * from photo each time so that modes never stack on one another.
     */
    public Bitmap photo;
    public Bitmap mirrored;
    public int mode = MODE_LEFT;
    public ImageView imageView;
    /**
     * Created on the first exit request and reused afterwards.
     */
    public Dialog exitDialog;
    /**
     * The last JPG written, or null until a save succeeds.
     */
    public File savedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_new);
        // A missing uri and an unreadable photo both end as null, so the screen closes with a
        // toast before any view is touched.
        photo = getIntent().getData() == null ? null
                : CollageActivity.decode(this, getIntent().getData(), MAX_PHOTO_SIDE);
        if (photo == null) {
            Toast.makeText(this, R.string.collage_no_photos, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageView = findViewById(R.id.mirror_image);
        int[] buttons = {R.id.mirror_back, R.id.mirror_save, R.id.mirror_mode_left, R.id.mirror_mode_right,
                R.id.mirror_mode_top, R.id.mirror_mode_four};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // Shows a mirrored picture at once, so mirrored is set before Save can be pressed.
        onOptionSelected(MODE_LEFT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mirror_mode_left) {
            onOptionSelected(MODE_LEFT);
        } else if (id == R.id.mirror_mode_right) {
            onOptionSelected(MODE_RIGHT);
        } else if (id == R.id.mirror_mode_top) {
            onOptionSelected(MODE_TOP);
        } else if (id == R.id.mirror_mode_four) {
            // Unlike the other modes, the four-way mode is not selected here; only the ad and its
            // callback run.
            AdManager.getInstance().showAd(this, new MirrorActivityCallback(this));
        } else if (id == R.id.mirror_save) {
            AdManager.getInstance().showAd(this, new MirrorSaveCallback(this));
        } else if (id == R.id.mirror_back) {
            handleAction(ACTION_EXIT);
        }
    }

    @Override
    public void onBackPressed() {
        handleAction(ACTION_EXIT);
    }

    /** Shows the photo mirrored in the given mode. */
    public void onOptionSelected(int mode) {
        this.mode = mode;
        // The old copy is recycled only after the view shows the new one, so the view never holds
        // a recycled bitmap.
        Bitmap previous = mirrored;
        mirrored = mirror(photo, mode);
        imageView.setImageBitmap(mirrored);
        if (previous != null) {
            previous.recycle();
        }
        findViewById(R.id.mirror_mode_left).setSelected(mode == MODE_LEFT);
        findViewById(R.id.mirror_mode_right).setSelected(mode == MODE_RIGHT);
        findViewById(R.id.mirror_mode_top).setSelected(mode == MODE_TOP);
        findViewById(R.id.mirror_mode_four).setSelected(mode == MODE_FOUR);
    }

    /** ACTION_SAVE writes the mirrored photo; ACTION_EXIT asks whether to leave. */
    public void handleAction(int action) {
        if (action == ACTION_SAVE) {
            try {
                // A failed write keeps the previous savedFile and only shows a toast.
                savedFile = CollageActivity.saveJpeg(this, mirrored, "mirror_");
                Toast.makeText(this, getString(R.string.collage_saved, savedFile.getPath()), Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Toast.makeText(this, R.string.collage_save_failed, Toast.LENGTH_SHORT).show();
            }
        } else if (action == ACTION_EXIT) {
            // The dialog and its two listeners are built once; later exits only show it again.
            if (exitDialog == null) {
                exitDialog = new Dialog(this);
                exitDialog.setContentView(R.layout.dialog_mirror_exit);
                exitDialog.findViewById(R.id.mirror_exit_leave).setOnClickListener(new MirrorDismissClickListener(this));
                exitDialog.findViewById(R.id.mirror_exit_stay).setOnClickListener(v -> exitDialog.dismiss());
            }
            exitDialog.show();
        }
    }

    /** A copy of the photo with the kept half (or quarter) reflected onto the rest. */
    public static Bitmap mirror(Bitmap source, int mode) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Two int arrays of width * height are held at once; at 1600 by 1200 that is 1,920,000
        // ints each.
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = new int[in.length];
        // LEFT and RIGHT reflect columns, TOP reflects rows, and FOUR reflects both. Only RIGHT
        // keeps the second half of the columns, and rows always keep the top half.
        boolean mirrorX = mode != MODE_TOP;
        boolean mirrorY = mode == MODE_TOP || mode == MODE_FOUR;
        boolean keepFirstX = mode != MODE_RIGHT;
        for (int y = 0; y < height; y++) {
            // The source row depends only on y, so it is found once per row.
            int sy = mirrorY ? sourceIndex(y, height, true) : y;
            for (int x = 0; x < width; x++) {
                int sx = mirrorX ? sourceIndex(x, width, keepFirstX) : x;
                out[y * width + x] = in[sy * width + sx];
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The index a pixel is taken from: itself in the kept half, its reflection in the other. */
    public static int sourceIndex(int index, int size, boolean keepFirst) {
        if (keepFirst) {
            // With size 4, indices 0 and 1 stay, and 2 and 3 read from 1 and 0. With an odd size
            // of 5, size / 2 is 2, so index 2 maps to 5 - 1 - 2 = 2 itself: the middle line is
            // kept.
            return index < size / 2 ? index : size - 1 - index;
        }
        // The reverse: with size 4, indices 0 and 1 read from 3 and 2, while 2 and 3 stay.
        return index < size / 2 ? size - 1 - index : index;
    }
}
