/*
 * Carries either a value with its cache entry or a BaseException; isSuccess is true exactly when
 * no error was stored.
 */
package unnamed;

public class VolleyRequest<T> {
    public final CacheStorage.Entry onError;
    public final T value;
    public final BaseException error;
    /**
     * cancelled starts false and is the only mutable field.
     */
    public boolean cancelled = false;

    /**
     * Success form: error stays null, so isSuccess holds even when value is null.
     */
    public VolleyRequest(T value,CacheStorage.Entry onError){
        this.value = value;
        this.onError = onError;
        error = null;
    }

    public VolleyRequest(BaseException error) {
        value = null;
        onError = null;
        this.error = error;
    }

    public static <T> VolleyRequest<T> of(T value,CacheStorage.Entry onError){
        return new VolleyRequest<>(value,onError);
    }
    public static <T>VolleyRequest<T> ofError(BaseException error){
        return new VolleyRequest<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface ResponseListener<T>{
        void onValue(T value);
    }
    public interface ErrorCallback {
        void onError(BaseException error);
    }
}
