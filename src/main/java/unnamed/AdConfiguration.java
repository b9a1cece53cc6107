/*
 * Adds bidding fields to the base request parameters; server parameters start as an empty JSON
 * object rather than null.
 */
package unnamed;

import org.json.JSONObject;

/** The configuration of a bidding ad: the placement, the bid response and the server parameters. */
public class AdConfiguration extends AdRequestParams {
    public String placementId;
    public String bidResponse;
    public JSONObject serverParameters = new JSONObject();
}
