/*
 * Abstract base that only stores the arity given at construction.
 */
package unnamed;

/** Base of a function object: the number of arguments it takes. */
public abstract class QEb {
    public final int arity;

    public QEb(int arity) {
        this.arity = arity;
    }
}
