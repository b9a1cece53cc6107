package unnamed;

/** What an ad tells about itself. */
public final class AdInfo {
}
