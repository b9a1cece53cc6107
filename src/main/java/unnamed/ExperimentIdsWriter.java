/*
 * Writes the experiment ids into a JSON object under "eid" as one comma-joined string, so
 * ["a","b"] becomes "a,b".
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements BundleFiller {
    public List<String> experimentIds;

    public ExperimentIdsWriter(List<String> list) {
        this.experimentIds = list;
    }

    @Override public final void fill(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("eid", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            // On failure the error is logged and the JSON object is not changed.
            Logger.error("Failed putting experiment ids.");
        }
    }
}
