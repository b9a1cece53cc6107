/*
 * Static check that makes sure the ServiceLocator is initialized before session reports are made.
 */
package unnamed;

/** Makes sure what session reports need is set up. */
public final class ReportPreconditions {
    private ReportPreconditions() {
    }

    public static void check() {
        ServiceLocator.ensureInitialized();
    }
}
