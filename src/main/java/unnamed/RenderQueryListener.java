/*
 * Callbacks for a signal query, each identified by its QueryType and app name. onFailed also
 * carries the Throwable behind the failure.
 */
package unnamed;

/** Told when a signal query starts, ends, fails or is skipped. */
public interface RenderQueryListener {
    void onStart(QueryType type, String appName);

    void onEnd(QueryType type, String appName);

    void onFailed(QueryType type, String appName, Throwable failure);

    void onSkip(QueryType type, String appName);
}
