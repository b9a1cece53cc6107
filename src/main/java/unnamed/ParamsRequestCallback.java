/*
 * Handles the remote-params request: a success passes the body to RemoteParams.processJson with
 * the stored callback, a 403 failure is logged as fatal with no retry, and any other failure
 * starts a named retry thread.
 */
package unnamed;

public final class ParamsRequestCallback extends RestClient.ResponseHandler {

    public final RemoteParams.Callback callback;

    public ParamsRequestCallback(RemoteParams.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String str, Throwable th) {
        if (i == 403) {
            OneSignalLogger.log(OneSignalLogger.LogLevel.FATAL, "403 error getting OneSignal params, omitting further retries!");
        } else {
            new Thread(new ParamsRetryRunnable(this), "OS_PARAMS_REQUEST").start();
        }
    }

    @Override
    public void onSuccess(String str) {
        RemoteParams.processJson(str, this.callback);
    }
}
