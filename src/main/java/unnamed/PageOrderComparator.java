package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

public final class PageOrderComparator implements Comparator<ViewPager.b> {
  @Override public int compare(ViewPager.b first, ViewPager.b second) {
    // Ascending by a_4: negative when first is lower, zero when equal.
    return first.a_4 - second.a_4;
  }
}
