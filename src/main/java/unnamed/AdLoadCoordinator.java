/*
 * Holds three collaborators in public final fields that the constructor sets once. It adds no
 * behaviour, so whoever builds it decides which environment, factory and repository belong
 * together.
 */
package unnamed;

/** Joins the SDK environment, the loader factory and the repository that loaded ads go to. */
public final class AdLoadCoordinator {
    public final SdkEnvironment environment;
    public final AdLoader.LoaderFactory loaderFactory;
    public final AdRepository repository;

    public AdLoadCoordinator(SdkEnvironment environment, AdLoader.LoaderFactory loaderFactory, AdRepository repository) {
        this.environment = environment;
        this.loaderFactory = loaderFactory;
        this.repository = repository;
    }
}
