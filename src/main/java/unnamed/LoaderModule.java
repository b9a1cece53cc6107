package unnamed;

/** The module a loader component is built with. */
public interface LoaderModule {
}
