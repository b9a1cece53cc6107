/*
 * Record of a key, value, label and float size, all fixed at construction.
 */
package unnamed;

public class LabeledItem {
    public final String key;
    public final float size;
    public final String label;
    public final String value;

    /**
     * The arguments come in a different order from the fields: key, value, label, then size.
     */
    public LabeledItem(String str, String str2, String str3, float f) {
        this.key = str;
        this.value = str2;
        this.label = str3;
        this.size = f;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }
}
