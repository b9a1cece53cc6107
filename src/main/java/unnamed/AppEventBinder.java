package unnamed;

/** The listener of app events an ad sends. */
public interface AppEventBinder {
}
