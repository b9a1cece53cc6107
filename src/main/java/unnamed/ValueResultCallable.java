/*
 * Wraps an already available ShapeParserComposition in a LoadResult when called, so a known value
 * fits code that expects a Callable; nothing is loaded.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ValueResultCallable implements Callable<LoadResult<ShapeParserComposition>> {
    public final ShapeParserComposition value;

    public ValueResultCallable(ShapeParserComposition value) {
        this.value = value;
    }

    @Override
    public LoadResult<ShapeParserComposition> call() {
        return new LoadResult<>(value);
    }
}
