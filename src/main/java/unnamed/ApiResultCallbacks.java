package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A {@link ApiResultCallback} split into a handler for a result and a handler for a {@link Status}.
 */
public abstract class ApiResultCallbacks<R extends ApiResult>
        implements ApiResultCallback<R>
{
    /**
     * Handles a result.
     *
     * @param result the result
     */
    public abstract void onSuccess(R result);

    /**
     * Handles a status.
     *
     * @param status the status
     */
    public abstract void onFailure(Status status);
}
