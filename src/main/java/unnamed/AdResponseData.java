/*
 * Plain holder whose fields start non-null: an empty template list, Uri.EMPTY as base URL and an
 * empty JSON object.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The ad response of a slot: its templates (at least one), the base URL of the ad and its extras. */
public final class AdResponseData {
    public final List<AdTemplate> templates = new ArrayList<>();
    public Uri baseUrl = Uri.EMPTY;
    public JSONObject extras = new JSONObject();
}
