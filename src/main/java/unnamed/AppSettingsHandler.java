/*
 * Handles the HTTP reply for app settings and keeps the shared layer state flags and the callback
 * in step with the outcome. A reply that parses is marked loaded and its raw text is saved to
 * preferences, without calling the callback. A reply that fails, fails to parse or throws leaves
 * loading false and loaded false, and the callback gets null.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.briledor.photolabphotoeditor.Collage_MyApplication;

import cz.msebera.android.httpclient.Header;

public final class AppSettingsHandler extends AsyncHttpResponseHandler {
    public final AlphaCallback callback;

    public AppSettingsHandler(AlphaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {
        EditorState.getInstance().layerState.loading = false;
        EditorState.getInstance().layerState.loaded = false;
        this.callback.onSettingsLoaded(null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseData) {
        try {
            // Decoding can throw for a bad charset name; the catch below treats that like any
            // other failure.
            String response = new String(responseData, "UTF-8");
            boolean parsed = ConfigLoader.parseAppSettings(response);
            if (parsed) {
                EditorState.getInstance().layerState.loading = false;
                EditorState.getInstance().layerState.loaded = true;
                // The raw response is stored only after parsing succeeds, so an unparsable reply
                // never replaces the saved copy.
                PrefsHelper.putString(Collage_MyApplication.appContext, "PREF_APP_SETTING", response);
                return;
            }

            // When parsing fails, ConfigLoader.loadAppSettings runs first, and only then is the
            // failure reported through the callback.
            ConfigLoader.loadAppSettings();
            EditorState.getInstance().layerState.loading = false;
            EditorState.getInstance().layerState.loaded = false;
            this.callback.onSettingsLoaded(null);
        } catch (Exception e) {
            EditorState.getInstance().layerState.loading = false;
            EditorState.getInstance().layerState.loaded = false;
            this.callback.onSettingsLoaded(null);
        }

    }
}
