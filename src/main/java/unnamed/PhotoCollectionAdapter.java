/*
 * Feeds a RecyclerView from a list of path strings, choosing each row's type from whether its
 * entry is null. A photo row gets a square cell half the screen wide, a path turned into a file
 * URI when it is absolute, and a click listener built from the adapter and the row. An ad row
 * stretches across every column of a staggered grid and asks InterstitialManager to fill its
 * placeholder. The list reference is kept as given, so the caller's later changes show once the
 * adapter is notified.
 */
package unnamed;

import android.content.Context;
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
 * Photos of one collection tab, two to a row; a null entry is a native ad row. A tap returns the
 * photo to the screen that opened the collection (OnBackClickListener).
 */
public class PhotoCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A photo of the collection. */
    public static class Item {
        public final String path;

        public Item(String path) {
            this.path = path;
        }
    }

    /** The row of one photo. */
    public static class Entry extends RecyclerView.ViewHolder {
        public final ImageFitSizeView imageView;
        /**
         * Set anew on every bind, so a recycled row always describes its current position.
         */
        public Item item;

        public Entry(android.view.View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

    /**
     * View type codes. A row is an ad row exactly when its path is null, as getItemViewType shows.
     */
    private static final int TYPE_AD = 0, TYPE_IMAGE = 1;
    public final Context activity;
    public final ArrayList<String> paths;
    /**
     * Side of each square photo cell in pixels: half the screen width, so two cells fill a row. A
     * 1080 px wide screen gives 540.
     */
    public final float imageSize;

    public PhotoCollectionAdapter(Context activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
        this.imageSize = DimensionUtils.getScreenWidth(activity) / 2f;
    }

    @Override
    public int getItemCount() {
        // Ad rows count too, since they are null entries in the same list.
        return paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return paths.get(position) == null ? TYPE_AD : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_AD) {
            // Ad rows need no fields of their own, so an empty anonymous subclass is enough;
            // RecyclerView.ViewHolder is abstract and cannot be created directly.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_admob, parent, false)) {
            };
        }
        return new Entry(inflater.inflate(R.layout.item_image_fit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = paths.get(position);
        // Only ad rows use a holder other than Entry, so this branch handles the null path without
        // dereferencing it.
        if (!(holder instanceof Entry)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Only a StaggeredGridLayoutManager's params have a full-span flag; under any other
            // layout manager the ad row keeps its normal width.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            // showNativeAd needs an Activity; if the adapter was given some other Context, the ad
            // row stays empty.
            if (activity instanceof android.app.Activity) {
                FrameLayout container = holder.itemView.findViewById(R.id.fl_adplaceholder);
                NativeAdLayout adLayout = holder.itemView.findViewById(R.id.native_ad_containers);
                InterstitialManager.getInstance().showNativeAd((android.app.Activity) activity, container, adLayout);
            }
            return;
        }
        Entry entry = (Entry) holder;
        entry.item = new Item(path.startsWith("/") ? "file://" + path : path);
        entry.imageView.size = imageSize;
        entry.imageView.path = entry.item.path;
        // The int cast truncates: a 1081 px screen gives 540.5 for the view's size field but 540
        // px for its layout width and height.
        entry.imageView.getLayoutParams().width = (int) imageSize;
        entry.imageView.getLayoutParams().height = (int) imageSize;
        // A placeholder image shows until the load finishes.
        ImageLoader.with(activity).load(entry.item.path).placeholder(R.mipmap.ic_process).into(entry.imageView);
        // A new listener on every bind ties the click to this row's current item.
        entry.imageView.setOnClickListener(new OnBackClickListener(this, entry));
    }
}
