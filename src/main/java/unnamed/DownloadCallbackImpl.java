/*
 * Turns download events into text on a PhotoIpDialog's status line, and closes the dialog on
 * success.
 */
package unnamed;

import android.graphics.Color;

/**
 * Shows a style download on its dialog: the percent while it runs; when all arrived the dialog
 * closes; when it failed the dialog stays open saying so (its close button ends it).
 */
public class DownloadCallbackImpl implements DownloadCallback {
    public final PhotoIpDialog dialog;

    public DownloadCallbackImpl(PhotoIpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPosition(int percent) {
        // Called again for each progress step and rebuilds the text each time, e.g. 42 gives
        // "Downloading... 42%".
        dialog.statusText.setText("Downloading... " + percent + "%");
    }

    @Override
    public void onSuccess(Object result) {
        dialog.statusText.setText("Downloaded");
        dialog.dismiss();
    }

    @Override
    public void onFailure(Object error) {
        // The error object is ignored; only this fixed text is shown.
        dialog.statusText.setText("Download failed. Please check your connection and try again.");
        dialog.statusText.setTextColor(Color.RED);
    }
}
