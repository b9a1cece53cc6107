/*
 * Holds a read-only header map, built by Builder with an optional User-Agent taken from the
 * http.agent system property. Equality and hash code both come from the map alone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Fixed headers; by default the system's User-Agent. Equal when the headers are. */
public final class DefaultHeaders implements HeaderProvider {
    public final Map<String, String> headers;

    public DefaultHeaders(Map<String, String> headers) {
        // The map is wrapped, not copied, so later changes to a builder's map show in headers
        // already built from it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultHeaders && headers.equals(((DefaultHeaders) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class Builder {
        public final Map<String, String> headers = new HashMap<>();

        public Builder() {
            String agent = System.getProperty("http.agent");
            // A null or empty property adds no User-Agent header.
            if (!TextUtils.isEmpty(agent)) {
                headers.put("User-Agent", agent);
            }
        }

        public DefaultHeaders build() {
            return new DefaultHeaders(headers);
        }
    }
}
