package unnamed;

/** The response info of the last loaded ad, as the ad manager hands it out. */
public interface ResponseInfoBinder {
}
