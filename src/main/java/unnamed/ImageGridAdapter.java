/*
 * Feeds a RecyclerView grid of image paths in which a null entry marks an ad slot. getItemViewType
 * maps null to type 0 and any path to type 1. onCreateViewHolder inflates the ad layout or the
 * image layout to match. onBindViewHolder sizes each image cell to a third of the editor's fixed
 * size and starts loading the path into it. Ad cells are stretched across all columns of a
 * staggered grid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.ImageFitSizeView;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items;
    public LayoutInflater inflater;
    /**
     * Side length of each square image cell, one third of the fixed size from EditorState. For
     * example, a fixed size of 1080 gives 360.
     */
    public float imageSize;

    public ImageGridAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

        // The context is cast to Activity here, so the adapter must be built with an Activity or
        // construction throws ClassCastException.
        imageSize = EditorState
                .getInstance().getFixedSize((Activity) context) / 3;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null path means this position holds an ad, not an image.
        if (items.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new AdViewHolder(
                        inflater.inflate(
                                R.layout.item_admob,
                                parent,
                                false)
                );

            case 1:
                return new ImageViewHolder(
                        inflater.inflate(
                                R.layout.item_image_fit,
                                parent,
                                false)
                );

            // Unknown view types fall back to the image layout, just as type 1 does.
            default:
                return new ImageViewHolder(
                        inflater.inflate(
                                R.layout.item_image_fit,
                                parent,
                                false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A recycled cell is cleared first so it doesn't show its previous image while the new one
        // loads. Its size and path are written onto the view as well as its layout params.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).imageView.setImageBitmap(null);
            ((ImageViewHolder) holder).imageView.getLayoutParams()
                    .width = (int) imageSize;
            ((ImageViewHolder) holder).imageView.getLayoutParams()
                    .height = (int) imageSize;

            ((ImageViewHolder) holder).imageView.size = imageSize;
            ((ImageViewHolder) holder).imageView.path = items.get(position);

            // The placeholder is set on the request before into() gives it the target view.
            ImageRequest request = ImageLoader
                    .with(context)
                    .load(items.get(position));
            request.placeholder(R.mipmap.ic_process);
            request.into(((ImageViewHolder) holder).imageView);

        } else if (holder instanceof AdViewHolder) {
            // With a StaggeredGridLayoutManager, full span makes the ad fill a whole row. Under
            // other layout managers the params are another type and the cell is left unchanged.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof
                    StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) params;
                p.setFullSpan(true);
            }
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }

    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found under R.id.image in item_image_fit; the cast throws if that view is not an
         * ImageFitSizeView.
         */
        public ImageFitSizeView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageFitSizeView) itemView.findViewById(R.id.image);
        }

    }
}
