/*
 * Handles the template.json HTTP answer. Both paths first clear the loading flag in EditorState's
 * textSettings. Transport failure also marks the settings not loaded and passes the error on,
 * while a received answer is judged by whether ConfigLoader can parse it.
 */
package unnamed;

import com.briledor.photolabphotoeditor.Collage_MyApplication;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of the template.json request: a readable answer is kept in the preferences and parsed
 * into the template lists, and the callback hears success or failure.
 */
public class TemplateSettingsHandler extends TextHttpResponseHandler {
    public final AlphaCallback callback;

    public TemplateSettingsHandler(AlphaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        EditorState.getInstance().textSettings.isLoading = false;
        // Parsed before it is stored, so unreadable text never replaces the saved copy.
        if (ConfigLoader.parseTemplateSettings(response)) {
            PrefsHelper.putString(Collage_MyApplication.getInstance(), "PREF_TEMPLATE_SETTING", response);
            EditorState.getInstance().textSettings.isLoaded = true;
            // The callback may be null, and every notification checks for it.
            if (callback != null) {
                callback.onSuccess(response);
            }
        } else if (callback != null) {
            // A parse failure leaves isLoaded as it was and reports a null error.
            callback.onError(null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
        EditorState.getInstance().textSettings.isLoading = false;
        // Only a transport failure clears isLoaded.
        EditorState.getInstance().textSettings.isLoaded = false;
        if (callback != null) {
            callback.onError(error);
        }
    }
}
