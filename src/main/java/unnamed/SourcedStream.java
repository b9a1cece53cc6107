/*
 * An operator stage that keeps its upstream source and sends every subscription through
 * subscribeActual, so subclasses only write the wiring to the upstream while subscribe handles the
 * null check and failures.
 */
package unnamed;

/** A stream operator built on an upstream source; subscribing runs {@link #subscribeActual}. */
public abstract class SourcedStream<T, R> implements StreamSource<R> {
    public final StreamSource<T> source;

    public SourcedStream(StreamSource<T> source) {
        this.source = NullChecks.requireNonNull(source, "source is null");
    }

    @Override
    public final void subscribe(StreamObserver<? super R> observer) {
        NullChecks.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(StreamObserver<? super R> observer);
}
