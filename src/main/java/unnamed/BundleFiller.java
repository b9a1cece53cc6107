/*
 * Single-method contract: each implementation writes its own group of signals into the shared
 * target.
 */
package unnamed;

/**
 * Writes one group of request signals into the target that is sent with an ad request (a
 * {@link android.os.Bundle} or a {@link org.json.JSONObject}).
 *
 * @param <T> the target type
 */
public interface BundleFiller<T> {
    void fill(T target);
}
