/*
 * Fills a JSONObject by writing the two held strings under "doritos" and "doritos_v2" in the
 * object that JsonUtils.getObject returns for it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosJsonWriter implements BundleFiller {
    public String doritosValue;
    public String doritosV2Value;

    public DoritosJsonWriter(String doritos, String doritosV2) {
        this.doritosValue = doritos;
        this.doritosV2Value = doritosV2;
    }

    @Override
    public final void fill(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // A JSONException is only logged, so fill never throws it, and a put that already
        // succeeded stays in place.
        try {
            JSONObject target = JsonUtils.getObject(jSONObject, "");
            target.put("doritos", this.doritosValue);
            target.put("doritos_v2", this.doritosV2Value);
        } catch (JSONException e) {
            Logger.error("Failed putting doritos string.");
        }
    }
}
