/*
 * Immutable pair handed on as ItemOptions. Both fields are set once by the constructor and read
 * directly.
 */
package unnamed;

/** The environment and view an ad item is made with. */
public final class AdParams implements ItemOptions {
    public final AdEnvironment environment;
    public final ActivityDelegate view;

    public AdParams(AdEnvironment environment, ActivityDelegate view) {
        this.environment = environment;
        this.view = view;
    }
}
