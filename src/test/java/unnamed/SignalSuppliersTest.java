/*
 * Checks the suppliers that build request data asynchronously on a single-thread pool wrapped as a
 * RequestQueue. ConfigSupplier turns an AdHelper's answers into a ConfigInfo, and
 * MergedResultProvider writes a cached or fetched string into a JSON object depending on the
 * CACHE_ENABLED flag. FlagStore is a shared singleton, so its flag is reset after each test, and
 * the pool is stopped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalSuppliersTest {
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private final RequestQueue queue = new ListeningDecorator(pool);

    @After
    public void tearDown() {
        pool.shutdownNow();
        FlagStore.getInstance().reset(PrefKeys.CACHE_ENABLED);
    }

    /**
     * Builds an AdHelper with fixed answers: the given enabled state and max size, the library
     * name lib, and null for the disable reason and the plugin name.
     */
    private static AdHelper helper(boolean enabled, String maxSize) {
        return new AdHelper() {
            public boolean isEnabled(Context c) { return enabled; }
            public String getDisableReason(Context c) { return null; }
            public String getMaxSize(Context c) { return maxSize; }
            public String getLibName(Context c) { return "lib"; }
            public String getPluginName(Context c) { return null; }
        };
    }

    @Test
    public void aDisabledHelperGivesOnlyNullsAndMissingStringsBecomeEmpty() throws Exception {
        // get returns a future; waiting at most one second makes a supplier that never completes
        // fail the test instead of hanging it.
        ConfigInfo off = new ConfigSupplier(helper(false, "x"), queue, null).get().get(1, TimeUnit.SECONDS);
        assertNull(off.libName);
        assertNull(off.maxSize);

        ConfigInfo on = new ConfigSupplier(helper(true, "x"), queue, null).get().get(1, TimeUnit.SECONDS);
        // The helper answers null for the disable reason and plugin name, and the supplier stores
        // an empty string for each.
        assertEquals("", on.disableReason);
        assertEquals("", on.pluginName);
        assertEquals("lib", on.libName);
        // The max size here is x rather than TIME_OUT, so no custom timeout is filled in.
        assertNull(on.customTimeout);
    }

    @Test
    public void theCustomTimeoutIsReadOnlyForTimeOut() throws Exception {
        // With TIME_OUT as the max size, the timeout must equal the flag's default value, since
        // the test never sets that flag.
        ConfigInfo timeOut = new ConfigSupplier(helper(true, "TIME_OUT"), queue, null).get().get(1, TimeUnit.SECONDS);
        assertEquals(AdFlagKeys.CUSTOM_TIMEOUT.defaultValue, timeOut.customTimeout);
    }

    @Test
    public void withTheCacheOffOnlyTheFetchedStringIsWritten() throws Exception {
        // Both lookups complete at once and tag the value with their source, so the JSON shows
        // which path the provider took.
        ResultCache cache = new ResultCache() {
            public AdResult<String> fromCache(String key) { return Futures.immediateFuture("cached-" + key); }
            public AdResult<String> fromSource(String key) { return Futures.immediateFuture("fetched-" + key); }
        };
        JSONObject off = new JSONObject();
        // The first get waits for the provider's future, and fill then writes its result into the
        // given object.
        new MergedResultProvider(cache, queue, "k").get().get().fill(off);
        assertFalse(off.has("doritos"));
        assertEquals("fetched-k", off.getString("doritos_v2"));

        // Setting the flag on the shared FlagStore changes what the next provider writes; tearDown
        // resets it for later tests.
        FlagStore.getInstance().set(PrefKeys.CACHE_ENABLED, true);
        JSONObject on = new JSONObject();
        new MergedResultProvider(cache, queue, "k").get().get().fill(on);
        assertEquals("cached-k", on.getString("doritos"));
    }
}
