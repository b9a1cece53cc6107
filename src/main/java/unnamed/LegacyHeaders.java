/*
 * Header provider that always returns the shared immutable empty map, so callers cannot add
 * entries to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** No headers at all. */
public class LegacyHeaders implements HeaderProvider {
    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
