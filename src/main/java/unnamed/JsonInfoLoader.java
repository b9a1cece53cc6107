package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Builds the info asynchronously on the given executor.
 */
public final class JsonInfoLoader implements InfoLoader<JsonInfo> {
    public final JsonInfoWriter writer;
    public final Context context;
    public final String key;
    public final TaskExecutor executor;

    public JsonInfoLoader(JsonInfoWriter writer, Context context, String key, TaskExecutor executor) {
        this.writer = writer;
        this.context = context;
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final TaskFuture<JsonInfo> load() {
        return this.executor.submit(() -> {
            JSONObject jSONObject = new JSONObject();
            JsonInfoWriter writer = this.writer;
            // With no writer the result still completes, carrying an empty JSON object.
            if (writer != null) {
                // The writer fills the object in place before it is wrapped.
                writer.write(this.context, this.key, jSONObject);
            }
            return new JsonInfo(jSONObject);
        });
    }
}
