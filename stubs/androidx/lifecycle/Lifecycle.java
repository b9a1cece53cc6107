// Stand-in for androidx.lifecycle.Lifecycle (library androidx.lifecycle:lifecycle-common): only the
// State enum, which FragmentTransaction.setMaxLifecycle takes to cap a fragment's state.
package androidx.lifecycle;

/**
 * Only State is here; the library class also declares addObserver, removeObserver and
 * getCurrentState.
 */
public abstract class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
