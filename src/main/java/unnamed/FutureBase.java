package unnamed;

/**
 * The futures whose completion methods may be trusted to follow the contract of
 * {@link AbstractFuture}.
 */
public abstract class FutureBase<V> extends AbstractFuture<V> {

    /** A future completed only through its own set methods. */
    public abstract static class Trusted<V> extends FutureBase<V> {
    }
}
