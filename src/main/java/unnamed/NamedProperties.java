/*
 * Mutable holder pairing a name with a string-to-string property map, which is stored as the
 * reference given.
 */
package unnamed;

import java.util.Map;

public final class NamedProperties {
    public String name;
    public Map<String, String> properties;

    public NamedProperties(String name, Map<String, String> properties) {
        this.name = name;
        this.properties = properties;
    }
}
