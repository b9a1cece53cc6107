/*
 * Transformer that ignores its input and returns the wrapped future's result.
 */
package unnamed;

public final class ValueExtractor implements ValueTransformer {
    public final FutureValue future;

    public ValueExtractor(FutureValue futureValue) {
        this.future = futureValue;
    }

    @Override
    public final Object apply(Object obj) {
        return this.future.getResult();
    }
}
