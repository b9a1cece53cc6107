/*
 * Wraps a String input in a MessageStringBinder inside an already-completed result; any other
 * input type throws ClassCastException.
 */
package unnamed;

public final class StringSourceMapper implements StreamDecoder {
    public static final StreamDecoder INSTANCE = new StringSourceMapper();

    @Override
    public final AdResult apply(Object value) {
        String str = (String) value;
        return Futures.immediate(new MessageStringBinder(str));
    }
}
