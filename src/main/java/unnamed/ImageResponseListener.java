/*
 * Handles the server's reply to a photo delete by parsing it as JSON and reading its error flag. A
 * false flag sets the host activity's result to OK and closes it. A true flag shows the message
 * field in a long toast, or the raw reply when that field is absent.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to deleting the shown photo: on success the photo screen closes, otherwise
 * the server's message is shown.
 */
public class ImageResponseListener implements VolleyRequest.ResponseListener<String> {
    public final ImageActivityDialogClickListener host;

    public ImageResponseListener(ImageActivityDialogClickListener host) {
        this.host = host;
    }

    @Override
    public void onValue(String response) {
        Activity activity = host.activity;
        try {
            JSONObject obj = new JSONObject(response);
            // getBoolean throws when error is missing or not a boolean, which sends the reply to
            // the catch below.
            if (!obj.getBoolean("error")) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                Toast.makeText(activity, obj.optString("message", response), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply that cannot be read only gets logged, and the screen stays open.
            Log.e("ImageActivity", "bad delete answer: " + response, e);
        }
    }
}
