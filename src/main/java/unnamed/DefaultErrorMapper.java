package unnamed;

/** The error mapper used when none is given. */
public final class DefaultErrorMapper implements ErrorMapper {
}
