package unnamed;

/** Where loaded ads are kept until they are shown. */
public interface AdRepository {
}
