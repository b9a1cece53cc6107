package unnamed;

import java.io.File;

/** Keeps the signal configuration of each mode. */
public interface SignalConfigStore {
    /** The configuration stored for {@code mode}, or null. */
    SignalConfigEntry getConfig(int mode);

    /** Stores {@code config} (in {@code dir}, or the store's own place when null); false when it failed. */
    boolean storeConfig(SignalConfig config, File dir);
}
