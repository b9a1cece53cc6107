package unnamed;

/** The content an ad overlay shows. */
public interface AdOverlayContent {
}
