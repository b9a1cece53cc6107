/*
 * Lays out a list of sections as plain title rows and blocks of square cells, three per line,
 * sized from the screen width. Each item row builds a fresh content adapter and asks it for every
 * cell view, so the cells' look and tap handling come from that adapter. Every call builds new
 * views and ignores convertView.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.List;

/**
 * The grid chooser's list: header rows ("With 3 Photos") and rows of layout previews, three per
 * line, each made by {@link GridContentAdapter} (a tap chooses it and goes back).
 */
public class GridSectionAdapter extends BaseAdapter {
    /**
     * The screen width is divided by this, so each cell's side is a third of it.
     */
    public static final int PER_LINE = 3;
    public final Activity activity;
    public final List<GridSection> sections;

    public GridSectionAdapter(Activity activity, List<GridSection> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and 1 an item row, matching the two types declared above.
        return sections.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridSection section = sections.get(position);
        if (section.isHeader()) {
            TextView title = new TextView(activity);
            int pad = DimensionUtils.dpToPx(activity, 8);
            title.setPadding(pad, pad, pad, pad);
            title.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            title.setText(section.title);
            return title;
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        GridContentAdapter content = new GridContentAdapter(activity, section.items);
        // Integer division: a 1080 px screen gives 360 px cells, and so does a 1081 px one,
        // leaving the remainder unused.
        int side = DimensionUtils.getScreenWidth(activity) / PER_LINE;
        LinearLayout line = null;
        for (int i = 0; i < content.getCount(); i++) {
            // A new horizontal line starts at index 0, 3, 6 and so on, so seven items give lines
            // of 3, 3 and 1.
            if (i % PER_LINE == 0) {
                line = new LinearLayout(activity);
                line.setOrientation(LinearLayout.HORIZONTAL);
                column.addView(line);
            }
            // line is never null here, because index 0 always creates it first.
            View cell = content.getView(i, null, line);
            cell.setLayoutParams(new LinearLayout.LayoutParams(side, side));
            line.addView(cell);
        }
        return column;
    }
}
