package unnamed;

/** Tracks how the app uses the ad SDK. */
public interface UsageTracker {
}
