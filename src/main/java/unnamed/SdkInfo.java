package unnamed;

/** The SDK details handed to an ad request manager. */
public interface SdkInfo {
}
