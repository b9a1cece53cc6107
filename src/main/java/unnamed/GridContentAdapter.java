/*
 * List adapter that draws each GridData entry as a GridLayoutView built from its photos and count.
 * A tap on any part of a row records that entry as the selected item in EditorState, then triggers
 * the host activity's back action. The activity passed in as context is assumed to be an Activity,
 * because it is cast when building rows and when handling clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;

import java.util.List;

public class GridContentAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public List<GridData> items;
    public LayoutInflater inflater;

    public GridContentAdapter(Context context, List<GridData> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        // Every row reports the same id, so callers cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View rootView = inflater.inflate(R.layout.item_gird_content_child, parent, false);
        LinearLayout llRoot = rootView.findViewById(R.id.llRoot);
        LinearLayout llSelector = rootView.findViewById(R.id.llSelector);
        // The context is cast to Activity here, so a non-Activity context throws
        // ClassCastException.
        GridLayoutView gridLayoutView = new GridLayoutView((Activity) context, items.get(position).photos, items.get(position).count, 1, -65536);
        gridLayoutView.build();
        llRoot.addView(gridLayoutView.view);
        // The position is tagged on all four nested views, so onClick can recover the row no
        // matter which view received the tap.
        rootView.setTag(position);
        llRoot.setTag(position);
        gridLayoutView.view.setTag(position);
        llSelector.setTag(position);
        rootView.setOnClickListener(this);
        llRoot.setOnClickListener(this);
        gridLayoutView.view.setOnClickListener(this);
        llSelector.setOnClickListener(this);
        rootView.setClickable(true);
        llRoot.setClickable(true);
        gridLayoutView.view.setClickable(true);
        llSelector.setClickable(true);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Reads the position tagged in getView; the unboxing cast fails on a view without an
        // Integer tag.
        int pos = (int) v.getTag();
        EditorState.getInstance().selectedItem = items.get(pos);
        ((Activity) context).onBackPressed();
    }
}
