/*
 * Builds a horizontally scrolling strip once in the constructor. The strip is a
 * HorizontalScrollView wrapping a horizontal LinearLayout, and build fills it from the demo-kind
 * data asset list. Later, refresh lists the assets again and rebuilds only when that list differs
 * from the last one shown. paths, thumbnails and moreView are replaced together on every build,
 * and onClick relies on them to tell the "+" tile from a thumbnail and to clear the old highlight.
 * build reports each fill through onStyleReady, including the first one during construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.DownloadPhotoIPOnlineActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo-in-photo style strip: a "more" tile that opens the style downloads, then one thumbnail
 * per style (its demo picture, bundled in assets data/ or downloaded into the private PhotoIPs
 * folder). Each thumbnail's tag is its demo picture's path; a tap marks it and tells the listener
 * that path. {@link #refresh} rebuilds the strip when the set of styles has changed.
 */
public class StylePipTool implements View.OnClickListener {

    /** Told about the strip. */
    public interface Listener {
        /** A style was tapped; {@code demoPath} is its demo picture's path. */
        void onStyleSelected(String demoPath);

        /** The strip (re)built its thumbnails. */
        void onStyleReady();
    }

    public final Activity activity;
    public final Listener listener;
    public final HorizontalScrollView view;
    public final LinearLayout container;
    /**
     * Only the style ImageViews are kept here, never the "+" tile, so onClick can reset their
     * highlight without touching it.
     */
    public final List<View> thumbnails = new ArrayList<>();
    /**
     * The list last shown; refresh compares a fresh listing against it.
     */
    public ArrayList<String> paths = new ArrayList<>();
    /**
     * Replaced on each build, so the identity test in onClick always matches the tile currently on
     * screen.
     */
    public View moreView;
    public int itemSize;
    public int itemMargin;

    public StylePipTool(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        // Every tile, "+" included, is a square of itemSize pixels with itemMargin on all sides.
        itemSize = DimensionUtils.dpToPx(activity, 64f);
        itemMargin = DimensionUtils.dpToPx(activity, 4f);
        view = new HorizontalScrollView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        view.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // listener is assigned above because this first build already calls onStyleReady.
        build(FileLister.listDataAssetsByKind(activity, FileLister.FileType.demo));
    }

    /** Lists the styles again and rebuilds the strip if they are not the ones shown. */
    public void refresh() {
        ArrayList<String> now = FileLister.listDataAssetsByKind(activity, FileLister.FileType.demo);
        // ArrayList equals compares element by element in order, so the same paths in a new order
        // also count as a change.
        if (!now.equals(paths)) {
            build(now);
        }
    }

    private void build(ArrayList<String> demoPaths) {
        // The list is stored as given and becomes the reference for the next refresh.
        paths = demoPaths;
        // Dropping all views also drops any highlight, so no style is marked after a rebuild.
        container.removeAllViews();
        thumbnails.clear();

        TextView more = new TextView(activity);
        more.setText("+");
        more.setTextSize(28f);
        more.setTextColor(Color.WHITE);
        more.setGravity(Gravity.CENTER);
        more.setBackgroundColor(activity.getResources().getColor(R.color.tool_main_pressed));
        more.setOnClickListener(this);
        container.addView(more, itemParams());
        moreView = more;

        for (String path : demoPaths) {
            ImageView thumb = new ImageView(activity);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tag is read back in onClick as the path handed to the listener.
            thumb.setTag(path);
            thumb.setOnClickListener(this);
            ImageLoader.with(activity).load(path).into(thumb);
            container.addView(thumb, itemParams());
            thumbnails.add(thumb);
        }
        // Called even for an empty list, when the strip holds only the "+" tile.
        listener.onStyleReady();
    }

    private LinearLayout.LayoutParams itemParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
        lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        return lp;
    }

    @Override
    public void onClick(View v) {
        if (v == moreView) {
            activity.startActivity(new Intent(activity, DownloadPhotoIPOnlineActivity.class));
            return;
        }
        // Every thumbnail is reset first, so at most one stays highlighted.
        for (View t : thumbnails) {
            t.setBackgroundColor(Color.TRANSPARENT);
            t.setPadding(0, 0, 0, 0);
        }
        v.setBackgroundColor(activity.getResources().getColor(R.color.tool_main_pressed));
        // Gives a frame of the pressed colour around the image: with itemMargin at 8 px, pad is 8
        // / 2 + 1 = 5 px on each side.
        int pad = itemMargin / 2 + 1;
        v.setPadding(pad, pad, pad, pad);
        // Only thumbnails reach here, and build gave each one a tag.
        listener.onStyleSelected(v.getTag().toString());
    }
}
