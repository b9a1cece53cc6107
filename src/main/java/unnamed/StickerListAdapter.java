/*
 * Shows the files of one assets folder as 64 dp image cells. setStickers replaces the list of
 * asset paths and refreshes; each bind decodes its file from assets, and a tap passes the decoded
 * bitmap to the fragment's sticker view through addBitImage.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The stickers of one category (the images of one assets folder); tapping one places it. */
public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.Holder> {
    public final StickerFragment fragment;
    public final List<String> paths = new ArrayList<>();
    /** Position of the category shown. */
    public int category = -1;

    public StickerListAdapter(StickerFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the images found in the assets folder {@code folderPath} (category {@code category}). */
    public void setStickers(String folderPath, int category) {
        this.category = category;
        // The old list is cleared first, so a folder that can't be read leaves the grid empty
        // rather than showing the previous category.
        paths.clear();
        try {
            String[] files = fragment.getResources().getAssets().list(folderPath);
            if (files != null) {
                for (String f : files) {
                    // Names are joined to the folder path: "stickers/hearts" and "a.png" give
                    // "stickers/hearts/a.png".
                    paths.add(folderPath + "/" + f);
                }
            }
        } catch (IOException e) {
            // an unreadable folder shows no stickers
        }
        // Called on success and failure alike so the view always matches the list.
        notifyDataSetChanged();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // 64 dp in pixels, for example 128 px at density 2.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Decoded on every bind, including when a recycled cell comes back into view.
        final Bitmap bitmap = decode(paths.get(position));
        holder.image.setImageBitmap(bitmap);
        holder.image.setOnClickListener(v -> {
            // A file that failed to decode shows nothing and its tap does nothing.
            if (bitmap != null) {
                fragment.getStickerView().addBitImage(bitmap);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    private Bitmap decode(String assetPath) {
        try (InputStream in = fragment.getResources().getAssets().open(assetPath)) {
            // Gives null if the file can't be opened, and BitmapFactory gives null for data it
            // can't decode; the stream is closed either way.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
