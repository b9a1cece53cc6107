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

    public FrameItem(String title, String subtitle, int resId) {
        this.title = title;
        this.subtitle = subtitle;
        this.resId = resId;
    }

    public FrameItem() {
    }
}
