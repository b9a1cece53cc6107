// Stand-in for com.google.android.material.navigation.NavigationView (library
// com.google.android.material:material): a drawer panel with header views on top and the rows of its
// menu below (menu from app:menu or inflateMenu, headers from app:headerLayout or inflateHeaderView);
// tapping a row tells the OnNavigationItemSelectedListener and checks the item when it accepts.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    private final Menu mMenu;
    private final LinearLayout mHeaders;
    private final LinearLayout mRows;
    private OnNavigationItemSelectedListener mListener;
    private String mShownMenu = "";

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mHeaders = new LinearLayout(context);
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        column.addView(mHeaders, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(mRows, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroll.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Attributes are matched here by bare name in any namespace and in the order they are
        // written, and only resource references count, with no style defaults applied; the
        // Material view reads app:menu and app:headerLayout through its styleable, theme and
        // default style.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res == 0) {
                    continue;
                }
                if ("menu".equals(name)) {
                    inflateMenu(res);
                } else if ("headerLayout".equals(name)) {
                    inflateHeaderView(res);
                }
            }
        }
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void inflateMenu(int resId) {
        new android.view.MenuInflater(getContext()).inflate(resId, mMenu);
        refreshRows();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public View inflateHeaderView(int res) {
        View view = LayoutInflater.from(getContext()).inflate(res, mHeaders, false);
        addHeaderView(view);
        return view;
    }

    public void addHeaderView(View view) {
        mHeaders.addView(view);
    }

    public int getHeaderCount() {
        return mHeaders.getChildCount();
    }

    public View getHeaderView(int index) {
        return mHeaders.getChildAt(index);
    }

    /**
     * The item checked before stays checked here unless its menu group unchecks it, whereas the
     * Material view unchecks its previously checked item itself.
     */
    public void setCheckedItem(int id) {
        MenuItem item = mMenu.findItem(id);
        if (item != null) {
            item.setChecked(true);
            refreshRows();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The menu may have been changed through getMenu(): rebuild the rows if it differs from what is shown.
        if (!describeMenu().equals(mShownMenu)) {
            refreshRows();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String describeMenu() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            sb.append(item.getItemId()).append(item.getTitle()).append(item.isVisible()).append(item.isChecked()).append('|');
        }
        return sb.toString();
    }

    private void refreshRows() {
        mRows.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // Only top-level items become rows here, so a submenu's items and group dividers are not
        // shown, whereas the Material view lists a submenu's title and items and separates groups.
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            title.setCompoundDrawablePadding(padding);
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            View actionView = item.getActionView();
            if (actionView != null) {
                if (actionView.getParent() instanceof LinearLayout) {
                    ((LinearLayout) actionView.getParent()).removeView(actionView);
                }
                row.addView(actionView);
            }
            row.setActivated(item.isChecked());
            row.setOnClickListener(v -> {
                if (mListener != null && mListener.onNavigationItemSelected(item) && item.isCheckable()) {
                    item.setChecked(true);
                }
            });
            mRows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mShownMenu = describeMenu();
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
