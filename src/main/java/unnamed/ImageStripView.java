/*
 * Horizontal strip of image thumbnails; tapping one highlights it and hands its path onward. One
 * constructor takes explicit paths and a listener, with 50dp items and 5dp margins. The other
 * loads the collection assets as 80dp items with no margin and shows the choice in an ImageView.
 * Both end in initViews, which inflates the layout and posts InitRunnable at once unless filling
 * the strip is deferred until setShown(true).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class ImageStripView implements View.OnClickListener {
    public android.content.Context context;
    public ArrayList<String> imgPaths;
    /**
     * Set only by the path-list constructor; the other constructor leaves it null, so onClick
     * skips the callback.
     */
    public ImageSelectionListener listener;
    public android.view.View rootView;
    public LinearLayout llViewOverlayTools;
    public ImageView imgView;
    public List<android.view.View> tvs;
    /**
     * Captured in initViews; the branches below use setBackgroundDrawable below API 16, where
     * setBackground is unavailable.
     */
    public int sdkVersion;
    /**
     * When true, InitRunnable is not posted until the first setShown(true).
     */
    public boolean isShowLater;
    public int itemMargin, itemSize;

    @SuppressLint("NewApi")
    public ImageStripView(android.content.Context context, ArrayList<String> imgPaths, ImageSelectionListener selectionListener) {
        this.context = context;
        this.imgPaths = imgPaths;
        listener = selectionListener;
        isShowLater = false;

        itemMargin = DimensionUtils.dpToPx(this.context, 5.0F);
        itemSize = DimensionUtils.dpToPx(this.context, 50.0F);
        initViews();
    }

    @SuppressLint("NewApi")
    public ImageStripView(Context context, boolean isShowLater, ImageView imgView) {
        this.context = context;
        this.imgView = imgView;
        // The paths must be assigned before initViews, because the InitRunnable posted there works
        // from this list.
        imgPaths = FileLister.listCollectionAssets(this.context);
        this.isShowLater = isShowLater;
        itemSize = DimensionUtils.dpToPx(this.context, 80.0F);
        itemMargin = 0;
        initViews();
        rootView.setBackgroundColor(context.getResources().getColor(R.color.tool_main_alpha));
    }

    @SuppressLint("NewApi")
    public void updateBackgrounds() {
        // Resets every tracked item to the empty background so that only one item is highlighted
        // after a click.
        for (int i = 0; i < tvs.size(); i++) {
            if (sdkVersion < 16) {
                tvs.get(i).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_empty));
            } else {
                tvs.get(i).setBackground(context.getResources().getDrawable(R.drawable.background_empty));
            }
        }
    }

@SuppressLint("WrongConstant")
    public void setShown(boolean val) {
        if (val) {
            // Clearing the flag first makes the deferred fill run on the first show only.
            if (isShowLater) {
                isShowLater = false;
                rootView.post(new InitRunnable(this));
            }
            rootView.setVisibility(View.VISIBLE);
        }
        else {
            rootView.setVisibility(View.GONE);
        }
    }
    @SuppressLint("WrongConstant")
public final void initViews() {
        // Guards against a zero or negative size by falling back to 80dp.
        if (itemSize <= 0) {
            itemSize = DimensionUtils.dpToPx(context, 80.0F);
        }
        this.rootView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.view_array_image, null);
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        this.llViewOverlayTools = (LinearLayout) this.rootView.findViewById(R.id.llViewOverlayTools);
        // The list starts empty here; updateBackgrounds only affects items that are added to it
        // later.
        tvs = new ArrayList<>();
        sdkVersion = Build.VERSION.SDK_INT;
        if (!isShowLater) {
            // Posting delays filling until the root view's message queue runs it, after this
            // method returns.
            rootView.post(new InitRunnable(this));
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // The previous highlight is cleared before the clicked view gets the border.
        updateBackgrounds();
        if (sdkVersion < 16) {
            v.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_while_2));
        } else {
            v.setBackground(context.getResources().getDrawable(R.drawable.border_while_2));
        }
        // The view tag holds the image path. Any failure while loading or in the listener is
        // swallowed, so the click then only changes the highlight.
        try {
            if (imgView != null) {
                ImageLoader.with(context).load(v.getTag().toString()).into(imgView);
            }
            if (listener != null) {
                listener.onImageSelected(BitmapBlur.loadBitmapFromPath(context, v.getTag().toString()), v.getTag().toString());
            }
        } catch (Exception e) {
        }
    }

    public interface ImageSelectionListener {
        void onImageSelected(Bitmap bitmap, String str);
    }
}
