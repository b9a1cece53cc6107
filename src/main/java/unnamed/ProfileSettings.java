/*
 * Holds five profile values and converts them to and from an integer-keyed map for
 * SettingsMapBase: getMap numbers them 0 label, 1 timestamp, 2 category, 3 subtype, 4 extra, and
 * restoreFromString reads the same keys back from a decoded string.
 */
package unnamed;

import java.util.HashMap;

public final class ProfileSettings extends SettingsMapBase<Integer, Object> {
    /**
     * "E" for text and -1 for the timestamp mark an unset value, both at construction and when a
     * key is missing on restore.
     */
    public String label = "E";
    public long timestamp = -1;
    public String category = "E";
    public String subtype = "E";
    public String extra = "E";

    public ProfileSettings() {
    }

    public ProfileSettings(String str) {
        this();
        restoreFromString(str);
    }

    @Override
    public final HashMap<Integer, Object> getMap() {
        HashMap<Integer, Object> hashMap = new HashMap<>();
        hashMap.put(0, this.label);
        hashMap.put(4, this.extra);
        hashMap.put(3, this.subtype);
        hashMap.put(2, this.category);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }

    public final void restoreFromString(String str) {
        HashMap map = SettingsMapBase.decode(str);
        // If decode gives null, every field keeps its current value.
        if (map != null) {
            this.label = map.get(0) == null ? "E" : (String) map.get(0);
            // Key 1 must hold a Long; any other type there throws ClassCastException.
            this.timestamp = map.get(1) == null ? -1L : ((Long) map.get(1)).longValue();
            this.category = map.get(2) == null ? "E" : (String) map.get(2);
            this.subtype = map.get(3) == null ? "E" : (String) map.get(3);
            this.extra = map.get(4) == null ? "E" : (String) map.get(4);
        }
    }
}
