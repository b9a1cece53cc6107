/*
 * Reads a whole JSON ad response with Gson, requires the root to be an object, and copies the
 * integer code and sub_code of its status object into a Status. A missing or non-object status,
 * and missing or null codes, all give 0. Gson parse errors and IllegalStateException are rethrown
 * as IOException with the cause kept.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

/**
 * Parses the JSON body of an ad server response. Its "status" object carries the response's
 * primary "code" and its "sub_code".
 */
public final class ResponseBodyParser {
    private ResponseBodyParser() {
    }

    /** Reads the whole body from {@code reader} and closes it. */
    public static Body parse(Reader reader) throws IOException {
        // try-with-resources closes the reader on every path, including when parsing throws.
        try (Reader in = reader) {
            JsonElement root = JsonParser.parseReader(in);
            // A top-level array, primitive or JSON null is rejected here. This IOException is not
            // caught below, so it reaches the caller unchanged.
            if (!root.isJsonObject()) {
                throw new IOException("Ad response is not a JSON object.");
            }
            JsonObject json = root.getAsJsonObject();
            // An absent or non-object status is treated as an empty object, so both codes come out
            // 0; for example, {"status":"ok"} gives Status(0, 0).
            JsonObject status = json.has("status") && json.get("status").isJsonObject()
                    ? json.getAsJsonObject("status") : new JsonObject();
            return new Body(json, new Status(intOf(status, "code"), intOf(status, "sub_code")));
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException("Malformed ad response.", e);
        }
    }

    private static int intOf(JsonObject o, String key) {
        // A key that is missing or holds JSON null gives 0; for example, status {"code":3} gives
        // primary code 3 and secondary code 0.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** A parsed response body. */
    public static final class Body {
        public final JsonObject json;
        public final Status status;

        public Body(JsonObject json, Status status) {
            this.json = json;
            this.status = status;
        }
    }

    /** The status codes of a response (0 where the body gives none). */
    public static final class Status {
        public final int primaryCode;
        public final int secondaryCode;

        public Status(int primaryCode, int secondaryCode) {
            this.primaryCode = primaryCode;
            this.secondaryCode = secondaryCode;
        }
    }
}
