package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The multi-photo gallery: a grid of one section's photos and a strip of the photos picked so far.
 * A photo may be picked more than once; each grid item counts how often it is in the strip, and
 * the strip's thumbnails stay in the order of selectedIds and selectedPaths.
 */
public class GalleryScreen extends Fragment {

    /** A photo of the gallery and how many times it is picked. */
    public static class Photo {
        public final long id;
        public final String path;
        public int count;

        public Photo(long id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    /** A group of photos (an album). */
    public static class Section {
        public final String name;
        public final List<Photo> items = new ArrayList<>();

        public Section(String name) {
            this.name = name;
        }
    }

    /** Shows one section's photos, each with its pick count (hidden when 0). */
    public static class SectionAdapter extends BaseAdapter {
        public final Context context;
        public List<Photo> items;

        public SectionAdapter(Context context, List<Photo> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(context);
                badge.setId(R.id.textViewSelectedItemCount);
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            Photo photo = items.get(position);
            ((ImageView) cell.getChildAt(0)).setImageURI(Uri.fromFile(new File(photo.path)));
            TextView badge = cell.findViewById(R.id.textViewSelectedItemCount);
            badge.setText("" + photo.count);
            badge.setVisibility(photo.count > 0 ? View.VISIBLE : View.INVISIBLE);
            return cell;
        }
    }

    public GridView gridView;
    public LinearLayout selectedContainer;
    public TextView selectedCountText;
    public View emptyState;
    public View deleteAllButton;
    public Animation fadeAnimation;
    public final List<Section> sections = new ArrayList<>();
    public SectionAdapter sectionAdapter;
    public final List<Long> selectedIds = new ArrayList<>();
    public final List<String> selectedPaths = new ArrayList<>();

    /** Where the photo with that id is: x its section, y its index there; null when absent. */
    public Point findPosition(long id) {
        for (int i = 0; i < sections.size(); i++) {
            List<Photo> items = sections.get(i).items;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).id == id) {
                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    /** Empties the strip: each picked photo's count goes down by one per pick. */
    public void clearSelection() {
        for (long id : selectedIds) {
            Point position = findPosition(id);
            if (position != null) {
                sections.get(position.x).items.get(position.y).count--;
            }
        }
        selectedIds.clear();
        selectedPaths.clear();
        if (selectedContainer != null) {
            selectedContainer.removeAllViews();
        }
        if (selectedCountText != null) {
            selectedCountText.setText("(0)");
        }
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }
}
