package unnamed;

/**
 * Defaults: empty strings, resId 0, ratio R3_4, not selected; the three-argument constructor keeps
 * the other defaults.
 */
public class FrameItem {
    public String title = "";

    public String subtitle = "";

    public String description = "";

    public int resId = 0;

    public AspectRatio ratio = AspectRatio.R3_4;

    public boolean selected;

    /** Folder of the theme's frames on the data host (online themes). */
    public String folder;

    /** How many frames the theme has. */
    public int count;

    /** Thumbnail of the theme. */
    public String icon;

    /** A page of local frames (assets) rather than an online theme. */
    public boolean isSpecial;

    /** An online frame theme: its folder, tab title and frame count. */
    public static FrameItem theme(String folder, String title, int count) {
        FrameItem item = new FrameItem();
        item.folder = folder;
        item.title = title;
        item.count = count;
        return item;
    }

    public FrameItem(String title, String subtitle, int resId) {
        this.title = title;
        this.subtitle = subtitle;
        this.resId = resId;
    }

    public FrameItem() {
    }
}
