package unnamed;

/** Request options on their own, to be applied to a request builder. */
public class ImageRequestOptions extends BaseOptions<ImageRequestOptions> {
}
