package unnamed;

/** The settings of the ad SDK in this app. */
public interface AdSettings {
}
