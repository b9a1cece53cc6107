package unnamed;

/**
 * A simple interface for listening to lifecycle events for a particular object.
 */
public interface LifecycleListener
{
    void onDestroy();

    void onPause();

    void onResume();
}
