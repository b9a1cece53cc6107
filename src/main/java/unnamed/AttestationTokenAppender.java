/*
 * Writes the stored attestation token into the "pii" object that JsonHelper.nestedObject returns
 * for the payload, under the key "attok", and skips the write when the token is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationTokenAppender
implements BundleFiller {
    public String attestationToken;

    public AttestationTokenAppender(String string) {
        this.attestationToken = string;
    }

    @Override
    public final void fill(Object object) {
        // The cast assumes callers pass a JSONObject; any other type throws ClassCastException,
        // which the JSONException handler does not catch.
        JSONObject jSONObject = (JSONObject)object;
        try {
            JSONObject piiObject = JsonHelper.nestedObject(jSONObject, "pii");
            if (!TextUtils.isEmpty(this.attestationToken)) {
                piiObject.put("attok", this.attestationToken);
            }
        } catch (JSONException jSONException) {
            Logger.e("Failed putting attestation token.", jSONException);
        }
    }
}
