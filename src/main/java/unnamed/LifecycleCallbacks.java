package unnamed;

/**
 * Receives start, stop and destroy lifecycle events.
 */
public interface LifecycleCallbacks {

    void onDestroy();

    void onStart();

    void onStop();
}
