package unnamed;

/** The controller of an ad's video, as the ad manager hands it out. */
public interface VideoControllerBinder {
}
