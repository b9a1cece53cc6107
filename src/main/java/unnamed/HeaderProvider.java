/*
 * Supplies a map of header names to values. Two shared instances are offered, one of them
 * deprecated.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider LEGACY_HEADERS = new LegacyHeaders();
    HeaderProvider DEFAULT_HEADERS = new DefaultHeaders.Builder().build();

    Map<String, String> getHeaders();
}
