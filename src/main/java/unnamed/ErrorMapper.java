package unnamed;

/** Maps API failures to the errors the app sees. */
public interface ErrorMapper {
}
