package unnamed;

/** The app's ad listener as the ad manager holds it. */
public interface AdListenerBinder {
}
