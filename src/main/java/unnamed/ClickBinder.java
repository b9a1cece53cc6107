package unnamed;

/** The listener of an ad's clicks. */
public interface ClickBinder {
}
