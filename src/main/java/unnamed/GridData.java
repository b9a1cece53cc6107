/*
 * Plain mutable data: the constructor sets photos and count, and backgroundPath stays null until a
 * caller assigns it.
 */
package unnamed;

/**
 * One grid layout to choose: how many photos it holds (-1 for a scrapbook page) and which of the
 * layouts for that count it is, plus the background picture chosen with it.
 */
public class GridData {
    /** Number of photo cells; -1 marks a scrapbook ("nice grid") page. */
    public int photos;
    /** Index of the layout among those for the photo count. */
    public int count;
    /** Picture shown behind the cells, or null. */
    public String backgroundPath;

    public GridData(int photos, int count) {
        this.photos = photos;
        this.count = count;
    }
}
