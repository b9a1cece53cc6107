/*
 * Callback interface with a single onResume hook.
 */
package unnamed;

public interface Resumable {

    void onResume();
}
