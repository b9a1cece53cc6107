package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

public final class PageOrderComparator implements Comparator<ViewPager.ItemInfo> {
  @Override public int compare(ViewPager.ItemInfo first, ViewPager.ItemInfo second) {
    // Ascending by position: negative when first is lower, zero when equal.
    return first.position - second.position;
  }
}
