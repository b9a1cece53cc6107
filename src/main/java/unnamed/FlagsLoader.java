/*
 * Builds a flag snapshot as a Callable: a comma list of flag names comes from the flag store, and
 * when it is non-empty and the SDK level meets the stored minimum, each named flag's value goes
 * into a map that a VideoDecodersJsonWriter wraps.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FlagsLoader implements Callable {

    public static final Callable INSTANCE = new FlagsLoader();

    @Override
    public final Object call() {
        Map<String, Object> flags = new HashMap<>();
        String flagNames =
                FlagStore.getInstance().get(
                        Flags.LOGGED_FLAG_NAMES);
        if (flagNames != null && !flagNames.isEmpty()) {
            // The flag holds a comma-separated list of flag names.
            if (Build.VERSION.SDK_INT
                    >= FlagStore.getInstance().get(Flags.MIN_SDK_FOR_FLAGS)) {
                // Only read flags on supported SDK versions.
                for (String flagName : flagNames.split(",", -1)) {
                    // With limit -1 trailing empty entries are kept, so "a,b," yields a, b and an
                    // empty name, and each is read.
                    flags.put(flagName, FlagReader.read(flagName));
                }
            }
        }
        // With no names or too low an SDK level, the writer gets an empty map rather than null.
        return new VideoDecodersJsonWriter(flags);
    }
}
