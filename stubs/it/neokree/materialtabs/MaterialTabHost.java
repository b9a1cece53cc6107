// Stand-in for it.neokree.materialtabs.MaterialTabHost (library it.neokree:materialtabs): a row of
// MaterialTabs of equal width in the primary colour; tapping a tab selects it and tells the tabs'
// listeners (selected, reselected, unselected).
package it.neokree.materialtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<>();
    private int primaryColor = 0xFF009688;
    private int accentColor = 0xFFFFFFFF;
    private int textColor = 0xFFFFFFFF;
    private int iconColor = 0xFFFFFFFF;
    private int selected = -1;

    public MaterialTabHost(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach LinearLayout in this stub, so tab-host attributes such as
     * primaryColor or accentColor in a layout are ignored and the fixed defaults above apply,
     * unlike the library, which reads them from XML.
     */
    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(primaryColor);
    }

    public MaterialTab newTab() {
        return new MaterialTab(getContext());
    }

    /** Appends the tab; the first tab added becomes the selected one. */
    public void addTab(final MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.setColors(primaryColor, accentColor, textColor, iconColor);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.setSelected(false);
        if (selected < 0) {
            setSelectedNavigationItem(0);
        }
    }

    /** Shows the tab at position as selected without calling the listeners (e.g. a pager moved). */
    public void setSelectedNavigationItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        for (MaterialTab tab : tabs) {
            tab.setSelected(tab.position == position);
        }
    }

    public MaterialTab getCurrentTab() {
        return selected < 0 ? null : tabs.get(selected);
    }

    public MaterialTab getTabAt(int position) {
        return tabs.get(position);
    }

    public int getTabCount() {
        return tabs.size();
    }

    void onTabClicked(MaterialTab tab) {
        MaterialTab previous = getCurrentTab();
        if (previous == tab) {
            if (tab.listener != null) {
                tab.listener.onTabReselected(tab);
            }
            return;
        }
        setSelectedNavigationItem(tab.position);
        if (previous != null && previous.listener != null) {
            previous.listener.onTabUnselected(previous);
        }
        if (tab.listener != null) {
            tab.listener.onTabSelected(tab);
        }
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        setBackgroundColor(color);
        recolor();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        recolor();
    }

    public void setTextColor(int color) {
        textColor = color;
        recolor();
    }

    public void setIconColor(int color) {
        iconColor = color;
        recolor();
    }

    private void recolor() {
        for (MaterialTab tab : tabs) {
            tab.setColors(primaryColor, accentColor, textColor, iconColor);
        }
    }
}
