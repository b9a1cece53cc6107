package unnamed;

/** Controls the video of an ad. */
public interface VideoController {
    /** Whether the ad has a video to play (otherwise its image is shown). */
    boolean hasVideoContent();
}
