/*
 * Pairs a value with its key: the key is read only through getKey, while the value is a public
 * field.
 */
package unnamed;

/** A result handed through a {@link ResultChannel}, with the key it is stored under. */
public final class ResultData {
    private final String key;
    public final Object value;

    public ResultData(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }
}
