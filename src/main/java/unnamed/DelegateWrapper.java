/*
 * Holds one ActivityDelegate, fixed at construction, in a public final field.
 */
package unnamed;

/** An activity delegate handed on wrapped. */
public class DelegateWrapper {
    public final ActivityDelegate delegate;

    public DelegateWrapper(ActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
