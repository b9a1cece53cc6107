/*
 * Supplies a bundle filler that writes SDK environment constants into a JSON object under
 * gms_sdk_env; the constants are read once from the context at construction.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvProvider implements Supplier<BundleFiller<JSONObject>> {
  public final JSONObject constants;

  public SdkEnvProvider(Context context) {
    constants = SdkEnvironment.getConstants(context);
  }

  @Override
  public final AdResult<BundleFiller<JSONObject>> get() {
    return Futures.immediate(
          (BundleFiller<JSONObject>) object -> {
            try {
              object.put("gms_sdk_env", constants);
            } catch (JSONException e) {
              Logger.error("Failed putting version constants.");
            }
          });
  }
}
