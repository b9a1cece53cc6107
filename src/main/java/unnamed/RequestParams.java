/*
 * Holds the values of one request in final fields set only by the constructor. Getters exist for
 * five of them; the rest are read through the public fields.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class RequestParams {

    public final String category;

    public final int requestCode, pageSize;

    public final boolean allowPrompt;

    public final Context context;

    public final Bundle options, extras;

    public final String accountName;

    public final Location location;

    public final String sessionId;

    /**
     * The parameter order differs from the field declarations. Note that requestCode, pageSize,
     * sessionId and category come last, so callers must match this signature positionally.
     */
    public RequestParams(Context context, String accountName, Bundle options, Bundle extras, boolean allowPrompt, Location location, int requestCode, int pageSize, String sessionId, String category) {
        this.accountName = accountName;
        this.options = options;
        this.extras = extras;
        this.context = context;
        this.allowPrompt = allowPrompt;
        this.location = location;
        this.requestCode = requestCode;
        this.pageSize = pageSize;
        this.sessionId = sessionId;
        this.category = category;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getOptions() {
        return options;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCategory() {
        return category;
    }
}
