package unnamed;

import java.util.concurrent.Callable;

/**
 * Wraps an already known value in a LoadResult so it can be handed over as a Callable.
 */
public class ValueResultCallable implements Callable<LoadResult<Typeface2>> {
    public final Typeface2 value;

    public ValueResultCallable(Typeface2 value) {
        this.value = value;
    }

    @Override
    public LoadResult<Typeface2> call() {
        return new LoadResult<>(value);
    }
}
