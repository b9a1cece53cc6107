/*
 * Callback contract that download code uses to push progress and the final outcome to the UI.
 */
package unnamed;

/**
 * Told how a download goes: its progress in percent, then once its end, with success or failure
 * (the value is what the downloader has to say, often null).
 */
public interface DownloadCallback {
    void onPosition(int percent);

    void onSuccess(Object result);

    void onFailure(Object error);
}
