package unnamed;

/** Told the result of an API call. */
public interface ApiResultCallback<R extends ApiResult> {
}
