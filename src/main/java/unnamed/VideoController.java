package unnamed;

/** Controls the video of an ad. */
public interface VideoController {
}
