/*
 * Shows a RecyclerView of frame images mixed with native ad rows: a null entry in paths marks an
 * ad slot and any other entry is an image path or URL. Image rows are sized to a third of the
 * editor's fixed size, load a thumbnail through ImageLoader and hand clicks to a
 * FrameSelectionPresenter built around this adapter. Ad rows span the full width of a staggered
 * grid and are filled by InterstitialManager, which the constructor also asks to preload.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.NativeAdLayout;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.ImageFitSizeView;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<String> paths;
    public LayoutInflater inflater;
    public float imageSize;
    /**
     * getItemViewType returns VIEWTYPE_ADS for null paths and VIEWTYPE_IMAGE for every other
     * entry.
     */
    private static final int VIEWTYPE_IMAGE = 1;
    private static final int VIEWTYPE_ADS = 0;

    public FrameAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        this.inflater = LayoutInflater.from(activity);
        // Example: a fixed size of 1080 gives 360 pixels for both the width and the height of each
        // image row.
        imageSize = EditorState.getInstance().getFixedSize(activity) / 3;
        InterstitialManager.getInstance().preload(activity);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the ad slots, so only non-null paths reach the image branch of
        // onBindViewHolder.
        return paths.get(position) == null ? VIEWTYPE_ADS : VIEWTYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEWTYPE_ADS:
                return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
            case VIEWTYPE_IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false));
            // Any unknown view type falls back to an image row.
            default:
                return new ImageViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            String filePath = paths.get(position);

            // Only the URL that gets loaded is switched to its thumbnail form; imageView.path
            // below still receives the full path from the list.
            if (filePath.contains(ApiUrls.FRAME_ORIGINAL_URL)) {
                filePath = filePath.replace(ApiUrls.FRAME_ORIGINAL_URL, ApiUrls.FRAME_THUMB_URL);
            }

            // Clearing the old bitmap first stops a recycled row from showing the previous frame
            // while the new one loads.
            imageHolder.imageView.setImageBitmap(null);
            imageHolder.imageView.getLayoutParams().width = (int) imageSize;

            imageHolder.imageView.getLayoutParams().height = (int) imageSize;
            imageHolder.imageView.size = imageSize;
            imageHolder.imageView.path = paths.get(position);
            imageHolder.imageView.setOnClickListener(new FrameSelectionPresenter(this));
            ImageRequest requestOptions = ImageLoader.with(activity)
                    .load(filePath);
            // The placeholder stays visible until the load finishes.
            requestOptions.placeholder(R.mipmap.ic_process);

            requestOptions.into(imageHolder.imageView);
        } else if (holder instanceof AdViewHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            // Ad rows span all columns when the layout is a staggered grid; other layout managers
            // keep their default params.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams itemParams = (StaggeredGridLayoutManager.LayoutParams) params;
                itemParams.setFullSpan(true);
            }
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            InterstitialManager.getInstance().showNativeAd(activity, adViewHolder.adContainer, adViewHolder.nativeAdLayout);
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageFitSizeView imageView;
        public ImageViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public NativeAdLayout nativeAdLayout;
        public AdViewHolder(final View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_adplaceholder);
            nativeAdLayout = itemView.findViewById(R.id.native_ad_containers);
        }
    }
}
