package unnamed;

/** A request for the component of an ad. */
public interface ComponentRequest {
}
