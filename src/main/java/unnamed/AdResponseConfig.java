/*
 * Plain holder filled from a response; formats is final and starts empty, serverParameters starts
 * as an empty JSON object, and the two id strings stay null until set.
 */
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a response tells the banner adapter: the ad formats it may render (first one used), the
 * request id, the bid response and the server parameters.
 */
public final class AdResponseConfig {
    public final List<Object> formats = new ArrayList<>();
    public String requestId;
    public String bidResponse;
    public JSONObject serverParameters = new JSONObject();
}
