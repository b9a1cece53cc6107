package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The experiment API whose info the JSON info loader reads. */
public interface XpApi {
    /** Writes the info kept under {@code key} into {@code json}. */
    void write(Context context, String key, JSONObject json);
}
