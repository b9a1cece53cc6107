package unnamed;

/** The context a configured service runs in. */
public interface ServiceContext {
}
