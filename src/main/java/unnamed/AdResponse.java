/*
 * Holds one ad request's answer as public fields on top of LoadSettings; the nested Data pairs the
 * ad's id and key. serverParameters and config start as empty JSON objects, so they are never null
 * unless reassigned, while data, viewConfig, options, responseData and adData stay null until set.
 */
package unnamed;

import org.json.JSONObject;

/** The answer to an ad request: the ad data, the server parameters and how the ad is shown. */
public class AdResponse extends LoadSettings {
    /** The ad's id and key (null when the answer has no ad data). */
    public Data data;
    /** The parameters the mediation adapter gets. */
    public JSONObject serverParameters = new JSONObject();
    /** Whether the ad may be served from the cache (then it is not initialized again). */
    public boolean cacheable;
    /** The configuration of the ad view. */
    public Object viewConfig;
    /** The options the remote adapter gets. */
    public Object options;
    /** The response data the remote adapter gets. */
    public String responseData;
    /** The ad configuration, sent to the remote adapter as a string. */
    public JSONObject config = new JSONObject();
    /** What the overlay shows. */
    public AdOverlayContent adData;

    /**
     * Returns the adData field as it is, null until it is set.
     */
    public AdOverlayContent getAdData() {
        return adData;
    }

    /** The id and key of the ad. */
    public static final class Data {
        public final String id;
        public final String key;

        public Data(String id, String key) {
            this.id = id;
            this.key = key;
        }
    }
}
