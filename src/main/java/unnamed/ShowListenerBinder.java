package unnamed;

/** The listener of an ad's show events. */
public interface ShowListenerBinder {
}
