/*
 * The constructor calls build, which makes a root frame holding a background image view and a
 * CellsLayout. build asks cells or scrapbookCells for rectangles given as shares of the area, and
 * wraps each in a GridItem kept in gridItems. CellsLayout reads gridItems and spacing on every
 * measure and layout pass, so changing spacing only needs a new layout request. The root's colour
 * and backgroundView's picture sit behind the cells, and photos are set per cell through
 * GridItem.setBitmap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briledor.photolabphotoeditor.views.SmartImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A grid (or scrapbook page) of photo cells over a background colour or picture. A grid for n
 * photos splits the area into n cells by rows or columns of cells (layout index i picks one of
 * the splits); a scrapbook page (photos -1) scatters 2-5 turned, white-edged cells over the
 * background. The spacing level (0-10) leaves that many 2dp steps between cells.
 */
public class GridLayoutView {

    /** One cell: a frame holding the photo view. */
    public static class GridItem extends FrameLayout {
        public final SmartImageView smartImage;
        /**
         * Position and size as shares (0-1) of the cells area, not pixels.
         */
        public final RectF bounds;
        /**
         * Rotation in degrees, applied in onLayout; it stays 0 for ordinary grids.
         */
        public float angle;

        public GridItem(Context context, RectF bounds) {
            super(context);
            this.bounds = bounds;
            smartImage = new SmartImageView(context);
            smartImage.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            smartImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A translucent white shows an empty cell until a photo is set.
            smartImage.setBackgroundColor(0x33FFFFFF);
            addView(smartImage);
        }

        /** Shows the photo in the cell, filling it (the user can move it after). */
        public void setBitmap(Bitmap bitmap) {
            // Reset on every new photo, so a new picture starts out filling the cell.
            smartImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            smartImage.setImageBitmap(bitmap);
        }

        public boolean isFilled() {
            return smartImage.getDrawable() != null;
        }
    }

    /** Lays the cells out at their share of its own size. */
    public class CellsLayout extends FrameLayout {
        public CellsLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int w = getMeasuredWidth(), h = getMeasuredHeight();
            // The full gap is taken off each cell's size and half of it is added to its position,
            // leaving half a gap on each side.
            int gap = spacing * DimensionUtils.dpToPx(getContext(), 2);
            for (GridItem item : gridItems) {
                // For example, if 2dp is 4 px and spacing is 5, the gap is 20, so a 0.5 share of
                // 1000 px becomes 480 px.
                int cw = Math.max(0, Math.round(item.bounds.width() * w) - gap);
                int ch = Math.max(0, Math.round(item.bounds.height() * h) - gap);
                item.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t;
            int half = spacing * DimensionUtils.dpToPx(getContext(), 2) / 2;
            for (GridItem item : gridItems) {
                // Continuing the example, a cell at left share 0.5 starts at 500 + 10 = 510 and
                // ends at 990, 20 px after its neighbour's 490.
                int left = Math.round(item.bounds.left * w) + half;
                int top = Math.round(item.bounds.top * h) + half;
                item.layout(left, top, left + item.getMeasuredWidth(), top + item.getMeasuredHeight());
                // Views rotate about their centre by default, so a turned cell stays over its
                // slot.
                item.setRotation(item.angle);
            }
        }
    }

    public final Activity activity;
    public final int photos;
    public final int layoutIndex;
    public int spacing;
    public int color;
    public FrameLayout view;
    public ImageView backgroundView;
    public CellsLayout cellsView;
    /**
     * Shared with CellsLayout, which lays out exactly these items; build clears and refills it.
     */
    public final List<GridItem> gridItems = new ArrayList<>();
    /** A background colour or picture has been set. */
    public boolean isInitialized;
    /**
     * True only while a picture, not just a colour, is shown behind the cells.
     */
    public boolean hasBackground;

    public GridLayoutView(Activity activity, int photos, int layoutIndex, int spacing, int color) {
        this.activity = activity;
        this.photos = photos;
        this.layoutIndex = layoutIndex;
        this.spacing = spacing;
        this.color = color;
        build();
    }

    /** (Re)builds the views: background, then one cell per rectangle of the layout. */
    public void build() {
        // Each build makes a new root, so a view got earlier from getView is replaced, not
        // updated.
        view = new FrameLayout(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(color);
        backgroundView = new ImageView(activity);
        backgroundView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(backgroundView);
        cellsView = new CellsLayout(activity);
        cellsView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(cellsView);
        // Cleared first so a rebuild does not keep the previous cells.
        gridItems.clear();
        List<RectF> cells = photos < 0 ? scrapbookCells(layoutIndex) : cells(photos, layoutIndex);
        for (int i = 0; i < cells.size(); i++) {
            GridItem item = new GridItem(activity, cells.get(i));
            if (photos < 0) {
                item.angle = scrapbookAngle(layoutIndex, i);
                // Six pixels of padding over the white background show as a white frame around the
                // photo.
                item.setPadding(6, 6, 6, 6);
                item.setBackgroundColor(Color.WHITE);
            }
            gridItems.add(item);
            cellsView.addView(item);
        }
    }

    /** Fills the space behind the cells with a colour. */
    public void initialize(int color) {
        this.color = color;
        view.setBackgroundColor(color);
        isInitialized = true;
    }

    /** Shows a picture behind the cells; null takes it away. */
    public void setImage(String path, ImageView.ScaleType scaleType) {
        backgroundView.setScaleType(scaleType);
        if (path == null) {
            backgroundView.setImageDrawable(null);
            hasBackground = false;
        } else {
            ImageLoader.with(activity).load(path).into(backgroundView);
            hasBackground = true;
        }
        isInitialized = true;
    }

    public void setBackgroundImage(Object path, ImageView.ScaleType scaleType) {
        // A Uri goes to the loader as is; any other object is passed on as its text, and null
        // clears the picture.
        if (path instanceof Uri) {
            backgroundView.setScaleType(scaleType);
            ImageLoader.with(activity).load((Uri) path).into(backgroundView);
            hasBackground = true;
            isInitialized = true;
        } else {
            setImage(path == null ? null : path.toString(), scaleType);
        }
    }

    /** Changes the gap between cells (level 0-10). */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
        // Only a new layout pass is needed, since CellsLayout reads spacing each time.
        cellsView.requestLayout();
    }

    /**
     * The cells of layout {@code index} for {@code n} photos, as shares (0-1) of the area. The
     * layouts are all ways of putting the cells in rows (then the same turned into columns), in
     * order of fewer rows first (two photos also get the two-thirds splits); the index wraps around.
     */
    public static List<RectF> cells(int n, int index) {
        // Counts of 0 or less are treated as 1, giving one full cell.
        if (n < 1) {
            n = 1;
        }
        List<List<RectF>> layouts = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // For n = 3, [3] gives three columns and, turned, three rows. [1, 2] and [2, 1] give four
        // more. [1, 1, 1] only repeats the first two, so six layouts remain.
        for (int parts = 1; parts <= n; parts++) {
            for (int[] rows : compositions(n, parts)) {
                for (int turn = 0; turn < 2; turn++) {
                    List<RectF> layout = rowsLayout(rows, turn == 1);
                    // Equal layouts print the same text, so the set keeps only the first of each.
                    if (seen.add(layout.toString())) {
                        layouts.add(layout);
                    }
                }
            }
        }
        // Added after the others, so for two photos index 2 and 3 pick the two-thirds splits, and
        // 4 wraps back to 0.
        if (n == 2) {
            layouts.add(Arrays.asList(new RectF(0, 0, 2 / 3f, 1), new RectF(2 / 3f, 0, 1, 1)));
            layouts.add(Arrays.asList(new RectF(0, 0, 1, 2 / 3f), new RectF(0, 2 / 3f, 1, 1)));
        }
        // For n = 3, index 7 picks 7 % 6 = 1, the three stacked rows.
        return layouts.get(Math.abs(index) % layouts.size());
    }

    /** Rows of cells: rows[k] equal cells in row k, rows equally tall; turned gives columns. */
    static List<RectF> rowsLayout(int[] rows, boolean turned) {
        List<RectF> out = new ArrayList<>();
        float rowSize = 1f / rows.length;
        for (int r = 0; r < rows.length; r++) {
            float cellSize = 1f / rows[r];
            for (int c = 0; c < rows[r]; c++) {
                RectF rect = new RectF(c * cellSize, r * rowSize, (c + 1) * cellSize, (r + 1) * rowSize);
                // Turning swaps x and y, so rows become columns.
                out.add(turned ? new RectF(rect.top, rect.left, rect.bottom, rect.right) : rect);
            }
        }
        return out;
    }

    /** All ordered ways of writing n as a sum of {@code parts} positive numbers. */
    static List<int[]> compositions(int n, int parts) {
        List<int[]> out = new ArrayList<>();
        compose(n, parts, new int[parts], 0, out);
        return out;
    }

    private static void compose(int left, int parts, int[] acc, int at, List<int[]> out) {
        if (at == parts - 1) {
            acc[at] = left;
            // acc is reused for every branch, so each finished composition is copied.
            out.add(acc.clone());
            return;
        }
        // Each part leaves at least 1 for every part still to come: n = 4 in 2 parts gives [1, 3],
        // [2, 2], [3, 1].
        for (int v = 1; v <= left - (parts - at - 1); v++) {
            acc[at] = v;
            compose(left - v, parts, acc, at + 1, out);
        }
    }

    /** Scrapbook page {@code index}: 2 + index % 4 cells of 45% size spread around the centre. */
    public static List<RectF> scrapbookCells(int index) {
        // Index 5 gives 2 + 5 % 4 = 3 cells.
        int count = 2 + Math.abs(index) % 4;
        List<RectF> out = new ArrayList<>();
        float size = 0.45f;
        double start = Math.abs(index) * 0.7;
        for (int i = 0; i < count; i++) {
            double a = start + 2 * Math.PI * i / count;
            // Centres sit 0.25 from the middle at equal angles, so a 0.45 cell spans at most 0.025
            // to 0.975 and stays inside the area.
            float cx = 0.5f + 0.25f * (float) Math.cos(a);
            float cy = 0.5f + 0.25f * (float) Math.sin(a);
            out.add(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2));
        }
        return out;
    }

    static float scrapbookAngle(int index, int cell) {
        // The sign alternates with index plus cell, and the size runs 5-14 degrees for
        // non-negative inputs: index 5 gives -10 for cell 0 and 14 for cell 1.
        return ((index + cell) % 2 == 0 ? 1 : -1) * (5 + (index * 3 + cell * 4) % 10);
    }

    /** The view the grid shows in (for callers that add it to a parent). */
    public View getView() {
        return view;
    }
}
