package unnamed;

/** Loads the images of an ad component. */
public interface AdImageLoader {
}
