package unnamed;

/** A feature module of the ad SDK. */
public class FeatureModule {
    /** Told when the module is ready. */
    public interface Callback {
    }
}
