/*
 * Fills a target JSONObject with a "video_decoders" entry holding the decoder property map,
 * encoded by TimeProvider.getJsonEncoder(). A JSONException is logged, and the entry is then left
 * out.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecodersJsonWriter implements BundleFiller {
    public final Map<String, Object> decoderProperties;

    public VideoDecodersJsonWriter(Map<String, Object> decoderProperties) {
        this.decoderProperties = decoderProperties;
    }

    @Override // unnamed.BundleFiller
    public final void fill(Object target) {
        // A target that is not a JSONObject throws ClassCastException, which the catch below does
        // not handle.
        JSONObject object = (JSONObject) target;
        try {
            object.put("video_decoders", TimeProvider.getJsonEncoder().encode(this.decoderProperties));
        } catch (JSONException e) {
            // String.valueOf turns a null message into "null"; a message "bad value" logs the
            // prefix followed by "bad value", while an empty message logs only the prefix.
            String message = String.valueOf(e.getMessage());
            Logger.error(message.length() != 0 ? "Could not encode video decoder properties: ".concat(message) : new String("Could not encode video decoder properties: "));
        }
    }
}
