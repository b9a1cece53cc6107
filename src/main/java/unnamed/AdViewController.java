package unnamed;

/** Attaches an {@link Item} to the ad view that shows it. */
public interface AdViewController {
    /** Attaches to {@code view}; {@code visible} tells whether the item shows at once. */
    void attach(ActivityDelegate view, boolean visible);
}
