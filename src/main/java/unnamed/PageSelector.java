/*
 * Holds a page array and the index of the selected page, which is -1 until a page is chosen.
 */
package unnamed;

public class PageSelector {

    public PageItem[] pages;

    public boolean locked = false;
    public int selectedIndex = -1;

    public PageSelector(PageItem[] pages) {
        this.pages = pages;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int i) {
        // An index outside 0..length-1, such as -1 or pages.length, leaves the selection
        // unchanged.
        if (i >= 0 && i < this.pages.length) {
            this.selectedIndex = i;
        }
    }
}
