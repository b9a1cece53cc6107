package unnamed;

/** One ad template of a response: the size (dp) its ad is shown at. */
public final class AdTemplate {
    public final int width;
    public final int height;

    public AdTemplate(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
