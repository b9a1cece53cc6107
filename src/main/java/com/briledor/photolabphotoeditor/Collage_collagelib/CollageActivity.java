/*
 * Builds a square photo collage. onCreate decodes each uri in the photos extra with decode, drops
 * those that fail, and closes the screen if none remain. FrameView places the photos with
 * layoutCells and fills each cell with drawPhoto, recomputing the cells whenever the view's size
 * or the layout changes. A tap selects a cell and starts a short grow animation through a
 * FrameRunnable posted to the view, counted against the shared AppState frame count. save redraws
 * the collage and the CanvasTextView's text at OUTPUT_SIZE with the same functions and writes the
 * result through saveJpeg, which the mirror screen also uses.
 */
package com.briledor.photolabphotoeditor.Collage_collagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.briledor.photolabphotoeditor.Collage_canvastext.CanvasTextView;
import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.FrameRunnable;
import unnamed.StorageUtils;

/**
 * The grid collage: the picked photos (extra "photos", their uris) each fill one cell of the chosen
 * grid; a tapped cell is highlighted with a short animation; Save writes the collage as one JPG to
 * the app's folder on external storage.
 */
public class CollageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The extra is an ArrayList of uri strings; a missing extra is treated like an empty list.
     */
    public static final String EXTRA_PHOTOS = "photos";
    /** Rows of near equal cells, the last row's cells widened to fill it. */
    public static final int LAYOUT_GRID = 0;
    /** All photos side by side. */
    public static final int LAYOUT_COLUMNS = 1;
    /** All photos one above the other. */
    public static final int LAYOUT_ROWS = 2;
    /** Side of the saved square picture, in pixels. */
    public static final int OUTPUT_SIZE = 1080;
    /** Gap between cells and around them, as a share of the collage's side. */
    public static final float GAP = 0.015f;
    /** Longest side a photo is decoded at. */
    public static final int MAX_PHOTO_SIDE = 1024;

    /** The screen's frame clock: frames counted while the cell animation runs. */
    public static class AppState {
        /**
         * Shared by the view and its runnable: select records the count at which a step starts,
         * and applyStep measures progress against it.
         */
        public int frameCount;
    }

    public final AppState appState = new AppState();
    public FrameView frameView;
    public CanvasTextView textView;
    public File savedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        List<Bitmap> photos = new ArrayList<>();
        ArrayList<String> uris = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (uris != null) {
            for (String uri : uris) {
                // Each photo is decoded at most 1024 px on its longest side; any photo that cannot
                // be opened or read is skipped rather than shown as an empty cell.
                Bitmap photo = decode(this, Uri.parse(uri), MAX_PHOTO_SIDE);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        if (photos.isEmpty()) {
            Toast.makeText(this, R.string.collage_no_photos, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The view is added at index 0, so it is drawn first and the text view and controls in the
        // layout stay above it.
        frameView = new FrameView(this);
        frameView.setPhotos(photos);
        FrameLayout container = findViewById(R.id.collage_frame_container);
        container.addView(frameView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textView = findViewById(R.id.collage_text);
        int[] buttons = {R.id.collage_back, R.id.collage_save, R.id.collage_layout_grid, R.id.collage_layout_columns,
                R.id.collage_layout_rows, R.id.collage_add_text};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.collage_back) {
            finish();
        } else if (id == R.id.collage_save) {
            save();
        } else if (id == R.id.collage_layout_grid) {
            frameView.setLayout(LAYOUT_GRID);
        } else if (id == R.id.collage_layout_columns) {
            frameView.setLayout(LAYOUT_COLUMNS);
        } else if (id == R.id.collage_layout_rows) {
            frameView.setLayout(LAYOUT_ROWS);
        } else if (id == R.id.collage_add_text) {
            textView.showDialog();
        }
    }

    /** Draws the collage, with its text, at OUTPUT_SIZE and writes it as a JPG. */
    public void save() {
        // Drawing goes to a fresh bitmap, not to the view, so the saved picture has no selection
        // frame or animation and does not depend on the screen's size.
        Bitmap picture = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        frameView.drawCollage(canvas, OUTPUT_SIZE, OUTPUT_SIZE);
        // Text is drawn after the photos so it lies on top, and drawText scales it to the 1080 px
        // side.
        textView.drawText(canvas, OUTPUT_SIZE, OUTPUT_SIZE);
        try {
            savedFile = saveJpeg(this, picture, "collage_");
            Toast.makeText(this, getString(R.string.collage_saved, savedFile.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.collage_save_failed, Toast.LENGTH_SHORT).show();
        } finally {
            // The bitmap is recycled whether or not the write succeeded; saveJpeg has finished
            // with it by then.
            picture.recycle();
        }
    }

    /** Writes the picture as a new JPG in the app's folder on external storage and tells the gallery. */
    public static File saveJpeg(Context context, Bitmap picture, String prefix) throws IOException {
        // The folder name is set from the app name only while it is still null, so a value set
        // earlier is kept.
        if (StorageUtils.dirName == null) {
            StorageUtils.dirName = context.getString(R.string.app_name);
        }
        File dir = StorageUtils.getAppDir();
        // A folder that already exists passes; one that is missing and cannot be made fails the
        // save with IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // The time in milliseconds keeps names apart, and the prefix tells collages from mirrors.
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure as false, which becomes an IOException so that callers
            // handle both kinds of failure in one catch. The stream is closed either way.
            if (!picture.compress(Bitmap.CompressFormat.JPEG, 92, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        // The scan adds the new file to the media store so galleries list it; it runs without a
        // callback.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    /** Reads a photo, scaled down by powers of two until its longest side is at most maxSide. */
    public static Bitmap decode(Context context, Uri uri, int maxSide) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A first pass reads only the size, without pixels, so the sample can be chosen before
            // memory is spent.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Example: 4000 by 3000 with maxSide 1024 tests 4000 > 1024, then 2000 > 1024, then
            // 1000, so sample is 4 and the photo is decoded at about 1000 by 750.
            while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
                sample *= 2;
            }
            // The stream is opened again because the first pass consumed it, and fresh options
            // clear inJustDecodeBounds.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // A missing or unreadable uri, or one the app may not read, gives null rather than an
            // exception.
            return null;
        }
    }

    /**
     * The cells of a collage of count photos in a width x height area, in reading order, with gap
     * between the cells and around them.
     */
    public static List<RectF> layoutCells(int count, int layout, float width, float height, float gap) {
        List<RectF> cells = new ArrayList<>();
        // No photos gives no cells; this also keeps the divisions below from dividing by zero rows
        // or columns.
        if (count <= 0) {
            return cells;
        }
        int columns;
        if (layout == LAYOUT_COLUMNS) {
            columns = count;
        } else if (layout == LAYOUT_ROWS) {
            columns = 1;
        } else {
            // Grid example: a count of 5 gives ceil(sqrt 5) = 3 columns and (5 + 2) / 3 = 2 rows.
            columns = (int) Math.ceil(Math.sqrt(count));
        }
        int rows = (count + columns - 1) / columns;
        // Every row has the same height; on a 1080 square with a gap of 16.2 and 2 rows it is
        // (1080 - 48.6) / 2 = 515.7.
        float cellHeight = (height - gap * (rows + 1)) / rows;
        for (int row = 0; row < rows; row++) {
            // Only the last row can hold fewer photos. With 5 photos in 3 columns the second row
            // holds 5 - 3 = 2, each (1080 - 48.6) / 2 = 515.7 wide, against 338.4 in the first
            // row.
            int inRow = Math.min(columns, count - row * columns);
            float cellWidth = (width - gap * (inRow + 1)) / inRow;
            float top = gap + row * (cellHeight + gap);
            for (int column = 0; column < inRow; column++) {
                float left = gap + column * (cellWidth + gap);
                cells.add(new RectF(left, top, left + cellWidth, top + cellHeight));
            }
        }
        return cells;
    }

    /** Draws the photo so it fills the cell, cut evenly at the sides that stick out. */
    public static void drawPhoto(Canvas canvas, Bitmap photo, RectF cell, Paint paint) {
        // The larger scale covers the whole cell, like a centre crop. Example: a 1000 by 500 photo
        // in a 300 by 300 cell gives scale 0.6, a 500 by 500 source square, and src from (250, 0)
        // to (750, 500).
        float scale = Math.max(cell.width() / photo.getWidth(), cell.height() / photo.getHeight());
        float srcWidth = cell.width() / scale;
        float srcHeight = cell.height() / scale;
        float left = (photo.getWidth() - srcWidth) / 2f;
        float top = (photo.getHeight() - srcHeight) / 2f;
        Rect src = new Rect(Math.round(left), Math.round(top), Math.round(left + srcWidth), Math.round(top + srcHeight));
        canvas.drawBitmap(photo, src, cell, paint);
    }

    /**
     * Shows the collage. A tapped cell becomes the selected one; its photo grows from a little
     * smaller back to its cell, a step each frame (see FrameRunnable).
     */
    public static class FrameView extends View {
        /** The region a cell is drawn in. */
        public static class Shape {
            /**
             * Cells are kept as the bounds of a shape; every item has exactly one shape, read as
             * shapes[0].
             */
            public final RectF bounds = new RectF();
        }

        /** One photo of the collage and the cell it fills. */
        public static class Item {
            public final Bitmap photo;
            public final Shape[] shapes = {new Shape()};

            public Item(Bitmap photo) {
                this.photo = photo;
            }
        }

        /** Share of the cell's side the selected photo starts smaller by. */
        public static final float START_INSET = 0.08f;

        public final CollageActivity activity;
        public final List<Item> items = new ArrayList<>();
        public int layout = LAYOUT_GRID;
        /**
         * -1 means no cell is selected, so no frame is drawn.
         */
        public int selectedIndex = -1;

        /** Where the selected photo is drawn now, where its step started and where it ends. */
        public final RectF current = new RectF();
        public final RectF start = new RectF();
        public final RectF target = new RectF();
        public final Rect dirtyRect = new Rect();
        public boolean animating;
        public long lastFrameTime;
        /** Length of one frame, in milliseconds. */
        public int frameDuration = 16;
        /** Wait between two steps, in milliseconds. */
        public long frameDelay = 16;
        /** Frames run since the step began, of maxProgress. */
        public int progress;
        /**
         * A step runs over twelve frames; interpolate and applyStep both cap at this value.
         */
        public int maxProgress = 12;
        public int startFrame;
        public FrameRunnable runnable;

        public final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        public final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public FrameView(CollageActivity activity) {
            super(activity);
            this.activity = activity;
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setColor(activity.getColor(R.color.collage_selection));
            // The frame line is 4 dp, converted to pixels by the screen density.
            selectionPaint.setStrokeWidth(4 * activity.getResources().getDisplayMetrics().density);
        }

        public void setPhotos(List<Bitmap> photos) {
            items.clear();
            for (Bitmap photo : photos) {
                items.add(new Item(photo));
            }
            // Called before layout, the size is 0, which gives cells of zero size; onSizeChanged
            // arranges again once the real size is known.
            arrange(getWidth(), getHeight());
            invalidate();
        }

        public void setLayout(int layout) {
            this.layout = layout;
            arrange(getWidth(), getHeight());
            // A pending step is cancelled, and animating is cleared so the selected photo is drawn
            // at its new cell instead of moving within the old one.
            if (runnable != null) {
                removeCallbacks(runnable);
            }
            animating = false;
            invalidate();
        }

        /** Puts each item in its cell of the current layout for a view of the given size. */
        public void arrange(int width, int height) {
            // The gap scales with the shorter side, so the collage keeps its look at any size: on
            // a 1080 square it is 0.015 * 1080 = 16.2 px.
            List<RectF> cells = layoutCells(items.size(), layout, width, height, GAP * Math.min(width, height));
            for (int i = 0; i < items.size(); i++) {
                // Cells come in reading order, so item i always takes the i-th cell.
                items.get(i).shapes[0].bounds.set(cells.get(i));
            }
        }

        /** The collage is square, as large as the space allows. */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int side = height == 0 ? width : Math.min(width, height);
            setMeasuredDimension(side, side);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            arrange(w, h);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Claiming the down event is what makes the view receive the up event that follows;
            // the tap is judged on release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (int i = 0; i < items.size(); i++) {
                    // The first cell holding the release point wins; a release in a gap falls
                    // through to View's own handling.
                    if (items.get(i).shapes[0].bounds.contains(event.getX(), event.getY())) {
                        select(i);
                        performClick();
                        return true;
                    }
                }
            }
            return super.onTouchEvent(event);
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        /** Selects the item and starts its photo's step from a little inside its cell to the cell. */
        public void select(int index) {
            selectedIndex = index;
            // Example: a 300 by 300 cell with START_INSET 0.08 starts 24 px inside on each side,
            // at 252 by 252.
            target.set(items.get(index).shapes[0].bounds);
            start.set(target);
            start.inset(target.width() * START_INSET, target.height() * START_INSET);
            current.set(start);
            progress = 0;
            // Progress is measured in frames of the shared clock counted from this point.
            startFrame = activity.appState.frameCount;
            animating = true;
            lastFrameTime = System.nanoTime();
            // The pending runnable of an earlier tap is removed so that it does not also run.
            if (runnable != null) {
                removeCallbacks(runnable);
            }
            runnable = new FrameRunnable(this, activity);
            post(runnable);
        }

        /** Eases out: fast at first, slow at the end; 0 at progress 0, 1 at maxProgress. */
        public float interpolate(int progress) {
            // Example: progress 6 of 12 gives x = 0.5 and 1 - 0.25 = 0.75; any progress beyond
            // maxProgress stays at 1.
            float x = Math.min(1f, progress / (float) maxProgress);
            return 1f - (1f - x) * (1f - x);
        }

        /**
         * Moves current the given fraction of the way from start to target, and counts the frames
         * that have run since the step began.
         */
        public static void applyStep(FrameView view, RectF current, float fraction) {
            // A fraction of 0 gives start and 1 gives target, and each edge moves linearly between
            // them.
            current.set(view.start.left + (view.target.left - view.start.left) * fraction,
                    view.start.top + (view.target.top - view.start.top) * fraction,
                    view.start.right + (view.target.right - view.start.right) * fraction,
                    view.start.bottom + (view.target.bottom - view.start.bottom) * fraction);
            // The cap at maxProgress means a late frame never runs past the end of the step.
            view.progress = Math.min(view.maxProgress, view.activity.appState.frameCount - view.startFrame);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(getContext().getColor(R.color.collage_background));
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                RectF cell = item.shapes[0].bounds;
                if (i == selectedIndex) {
                    // While animating, the selected photo fills current instead of its cell, but
                    // the frame is always drawn around the full cell.
                    drawPhoto(canvas, item.photo, animating ? current : cell, photoPaint);
                    canvas.drawRect(cell, selectionPaint);
                } else {
                    drawPhoto(canvas, item.photo, cell, photoPaint);
                }
            }
        }

        /** Draws the collage, without the selection, into a canvas of the given size. */
        public void drawCollage(Canvas canvas, int width, int height) {
            canvas.drawColor(getContext().getColor(R.color.collage_background));
            // Cells are computed afresh for the given size rather than taken from the items, which
            // hold the on-screen cells.
            List<RectF> cells = layoutCells(items.size(), layout, width, height, GAP * Math.min(width, height));
            for (int i = 0; i < items.size(); i++) {
                drawPhoto(canvas, items.get(i).photo, cells.get(i), photoPaint);
            }
        }
    }
}
