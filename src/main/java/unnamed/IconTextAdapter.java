package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds menu rows from the dialog builder's settings: icon, title color and style, and icon-title
 * order.
 */
public class IconTextAdapter extends ArrayAdapter<LabelContent> {
    public DialogBuilder menuBuilder;

    /**
     * Without shouldNotify, rows already shown keep the old builder's look until the list is next
     * refreshed.
     */
    public void setMenuBuilder(DialogBuilder builder, boolean shouldNotify) {
        this.menuBuilder = builder;
        if (shouldNotify) {
            notifyDataSetChanged();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void arrangeItemViews(ViewGroup viewGroup) {
        // Reads the builder, so menuBuilder must be set; getView only calls this when it is.
        DialogGravity gravity = this.menuBuilder.getParams().getGravity();
        ((LinearLayout) viewGroup).setGravity(gravity.toGravity() | Gravity.CENTER_VERTICAL);
        // Reordering applies only to rows with exactly two children.
        if (viewGroup.getChildCount() == 2) {
            ImageView drawable;
            // END gravity in a left-to-right layout moves the leading view after the title and
            // swaps the title's left and right padding.
            if (this.menuBuilder.getParams().getGravity() == DialogGravity.END && !isRtlLayout() && (viewGroup.getChildAt(0) instanceof ImageView)) {
                drawable = (ImageView) viewGroup.getChildAt(0);
                viewGroup.removeView(drawable);
                View view = viewGroup.getChildAt(0);
                viewGroup.removeView(view);
                view.setPadding(view.getPaddingRight(), view.getPaddingTop(), view.getPaddingLeft(), view.getPaddingBottom());
                viewGroup.addView(view);
                viewGroup.addView(drawable);
            } else if (gravity == DialogGravity.START && isRtlLayout() && (viewGroup.getChildAt(1) instanceof ImageView)) {
                drawable = (ImageView) viewGroup.getChildAt(1);
                viewGroup.removeView(drawable);
                View view2 = viewGroup.getChildAt(0);
                viewGroup.removeView(view2);
                view2.setPadding(view2.getPaddingRight(), view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());
                viewGroup.addView(drawable);
                viewGroup.addView(view2);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final boolean isRtlLayout() {
        // Before API 17 there is no layout direction, so every layout counts as left-to-right.
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        }
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return getContext().getResources().getConfiguration().getLayoutDirection() == 1;
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, which is what hasStableIds reports as stable.
        return (long) i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    protected IconTextAdapter() {
        super(null, 0);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        // Without a builder the row is returned exactly as the base adapter made it.
        if (this.menuBuilder != null) {
            LabelContent item = getItem(i);
            ImageView view3 = view2.findViewById(android.R.id.icon);
            if (item.getIcon() != null) {
                view3.setImageDrawable(item.getIcon());
            } else {
                // 8 is View.GONE, so an item without an icon leaves no empty space.
                view3.setVisibility(View.GONE);
            }
            TextView view4 = view2.findViewById(android.R.id.title);
            view4.setTextColor(this.menuBuilder.getParams().getTextColor());
            view4.setText(item.getText());
            this.menuBuilder.applyTextStyle(view4, this.menuBuilder.getParams().getTitleStyle());
            arrangeItemViews((ViewGroup) view2);
        }
        return view2;
    }
}
