/*
 * Shows a list of sticker paths where each null entry becomes a native ad cell and each path an
 * image cell. Image cells are sized to a third of EditorState's fixed size and load their picture
 * through ImageLoader, while ad cells span the whole row in a staggered grid and ask
 * InterstitialManager to fill their placeholder.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.ImageFitSizeView;

import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

/**
 * Stickers of one category, three to a row; a null entry is a native ad row. A tap hands the
 * sticker to the editor (StickerSizeClickListener).
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_AD marks null entries and TYPE_IMAGE any path.
     */
    private static final int TYPE_AD = 0, TYPE_IMAGE = 1;
    public final Activity context;
    public final ArrayList<String> paths;
    public final float imageSize;

    public StickerAdapter(Activity context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        // Example: a fixed size of 1080 gives cells of 360 pixels; it is worked out once, so a
        // later change of the fixed size is not seen.
        this.imageSize = EditorState.getInstance().getFixedSize(context) / 3f;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return paths.get(position) == null ? TYPE_AD : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_AD) {
            // Plain anonymous holders: views are looked up by id at bind time, so the holders
            // carry nothing of their own.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_admob, parent, false)) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_image_fit, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = paths.get(position);
        if (path == null) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Full span only applies under a StaggeredGridLayoutManager; with another layout
            // manager the ad takes an ordinary cell.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            FrameLayout container = holder.itemView.findViewById(R.id.fl_adplaceholder);
            NativeAdLayout adLayout = holder.itemView.findViewById(R.id.native_ad_containers);
            InterstitialManager.getInstance().showNativeAd(context, container, adLayout);
            return;
        }
        ImageFitSizeView image = holder.itemView.findViewById(R.id.image);
        image.size = imageSize;
        image.path = path;
        // The same path is stored as both path and assetName on the view.
        image.assetName = path;
        image.getLayoutParams().width = (int) imageSize;
        image.getLayoutParams().height = (int) imageSize;
        // Clears a recycled view's old sticker before the new load starts.
        image.setImageBitmap(null);
        ImageLoader.with(context).load(path).placeholder(R.mipmap.ic_process).into(image);
        // A new listener is made on every bind, built with this adapter.
        image.setOnClickListener(new StickerSizeClickListener(this));
    }
}
