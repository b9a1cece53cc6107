/*
 * Builds a JsonInfo off the calling thread: get() submits a task to the request queue that creates
 * an empty JSON object, lets the writer fill it for the stored context and key, and wraps the
 * result. With no writer, the JsonInfo wraps an empty object.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonInfoLoader implements Supplier<JsonInfo> {
    public final XpApi writer;
    public final Context context;
    public final String key;
    public final RequestQueue executor;

    public JsonInfoLoader(XpApi writer, Context context, String key, RequestQueue executor) {
        this.writer = writer;
        this.context = context;
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final AdResult<JsonInfo> get() {
        return this.executor.submit(() -> {
            JSONObject jSONObject = new JSONObject();
            XpApi writer = this.writer;
            if (writer != null) {
                writer.write(this.context, this.key, jSONObject);
            }
            return new JsonInfo(jSONObject);
        });
    }
}
