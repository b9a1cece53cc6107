/*
 * Shows a long toast with the error's message when deleting the shown photo fails.
 */
package unnamed;

import android.widget.Toast;

/** The delete of the shown photo failed: the user is told why, the photo stays. */
public class ImageErrorListener implements VolleyRequest.ErrorCallback {
    public final ImageActivityDialogClickListener host;

    public ImageErrorListener(ImageActivityDialogClickListener host) {
        this.host = host;
    }

    @Override
    public void onError(BaseException error) {
        // String.valueOf turns a null message into the text "null", so the toast is never given
        // null.
        Toast.makeText(host.activity, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }
}
