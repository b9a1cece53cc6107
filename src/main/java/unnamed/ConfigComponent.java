/*
 * Pairs a ConfigData with an Android Bundle of extras; both references are fixed at construction
 * and are not null-checked.
 */
package unnamed;

import android.os.Bundle;

/** Config data with the extras bundle it came with. */
public class ConfigComponent {
    public final ConfigData data;
    public final Bundle extras;

    public ConfigComponent(ConfigData data, Bundle extras) {
        this.data = data;
        this.extras = extras;
    }
}
