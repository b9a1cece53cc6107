package unnamed;

/**
 * Casts its input to {@link ResultHolder}.
 */
public final class CastFunction implements Transformer {
    public static final Transformer INSTANCE = new CastFunction();

    @Override
    public final Object apply(Object input) {
        return (ResultHolder) input;
    }
}
