/*
 * Lists the folders under the assets' stickers folder as text rows, read once in the constructor.
 * A tap on a row calls the fragment's addSticker with that folder's assets path and the row's
 * position.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

/**
 * The sticker categories: one per folder under the assets' "stickers" folder. Tapping one opens
 * its stickers in the fragment.
 */
public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.Holder> {
    /** The assets folder holding one sub-folder per category. */
    public static final String STICKER_ROOT = "stickers";

    public final StickerFragment fragment;
    public final String[] categories;

    public StickerCategoryAdapter(StickerFragment fragment) {
        this.fragment = fragment;
        String[] found;
        try {
            found = fragment.getResources().getAssets().list(STICKER_ROOT);
        } catch (IOException e) {
            found = null;
        }
        // If listing fails or gives null the adapter shows no rows rather than failing.
        this.categories = found == null ? new String[0] : found;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // 8 dp in pixels: at a density of 2 the padding is 16 px on every side.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        return new Holder(label);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final String category = categories[position];
        // Underscores show as spaces: a folder "love_hearts" reads "love hearts".
        holder.label.setText(category.replace('_', ' '));
        // The path is relative to the assets root, for example "stickers/love_hearts".
        holder.label.setOnClickListener(v -> fragment.addSticker(STICKER_ROOT + "/" + category, position));
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }
}
