package unnamed;

/** The session an ad task runs in. */
public interface AdSession {
}
