/*
 * Turns the stored AdResult of String into an AdResult of Object. Futures.transform runs the
 * shared StringSourceMapper.INSTANCE over the string on the stored executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Supplier<Object> {
    public final AdResult<String> input;
    public final Executor executor;

    public ExecutorFactory(AdResult<String> adResult, Executor executor) {
        this.input = adResult;
        this.executor = executor;
    }

    @Override
    public final AdResult<Object> get() {
        StreamDecoder mapper = StringSourceMapper.INSTANCE;
        return Futures.transform(this.input, mapper, this.executor);
    }
}
