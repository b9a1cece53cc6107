/*
 * Runs an AdSignalCollector under Robolectric against an in-memory config store, proxy logger and
 * provider, and a transport set on SignalServer, then checks two outcomes of refreshSignals. A
 * well-formed answer is parsed into seeds and payload, stored once, and enables the collector. A
 * malformed answer is logged with a code, nothing is stored, and the collector stays disabled. The
 * executor passed is Runnable::run, so refresh work runs on the test thread and its results can be
 * asserted right after the call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    private final List<SignalConfig> stored = new ArrayList<>();
    private final List<Object> loggedCodes = new ArrayList<>();
    /**
     * Returns an entry built from the last stored config, or null while nothing is stored; its
     * entries always report not stale and not older than any age, so once a config is stored it
     * looks current to the collector.
     */
    private final SignalConfigStore store = new SignalConfigStore() {
        @Override
        public SignalConfigEntry getConfig(int mode) {
            if (stored.isEmpty()) {
                return null;
            }
            SignalConfig last = stored.get(stored.size() - 1);
            return new SignalConfigEntry() {
                @Override public SignalSeeds getSeeds() { return last.getSeeds(); }
                @Override public boolean isStale() { return false; }
                @Override public boolean isOlderThan(long seconds) { return false; }
            };
        }

        @Override
        public boolean storeConfig(SignalConfig config, File dir) {
            // Keeps every config it is handed so the test can count them; ArrayList.add always
            // returns true.
            return stored.add(config);
        }
    };
    private final AdSignalCollector collector = new AdSignalCollector(null,
            proxy(SignalEventLogger.class, loggedCodes), store, proxy(SignalProvider.class, new ArrayList<>()), Runnable::run);

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, List<Object> firstArgs) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            firstArgs.add(args == null ? null : args[0]);
            return null;
        });
    }

    /**
     * Encodes a server answer the way DataOutputStream writes it: version and salt as modified-UTF
     * strings, each after a two-byte length, then a four-byte payload length and the payload
     * bytes. For v1, s1 and two payload bytes that is 4 + 4 + 4 + 2 = 14 bytes.
     */
    private static byte[] config(String version, String salt, byte[] payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(version);
        out.writeUTF(salt);
        out.writeInt(payload.length);
        out.write(payload);
        return bytes.toByteArray();
    }

    @After
    public void clearTransport() {
        // The transport on SignalServer is static, so it is cleared after each test to keep one
        // test's answer from reaching the next.
        SignalServer.setTransport(null);
    }

    @Test
    public void newSeedsAreStoredOnceAndEnableTheCollector() throws IOException {
        byte[] answer = config("v1", "s1", new byte[] {7, 8});
        // The lambda ignores its arguments and returns the same bytes for every request, including
        // the second refresh.
        SignalServer.setTransport((context, mode, version, salt, protocol) -> answer);
        collector.refreshSignals();
        collector.refreshSignals();

        assertEquals(1, stored.size());
        assertEquals("v1", stored.get(0).getSeeds().getVersion());
        assertEquals(2, stored.get(0).getPayload().size());
        // The encoded answer carries no settings, and the parsed config leaves that field null.
        assertNull(stored.get(0).settings);
        assertTrue(collector.isEnabled());
    }

    @Test
    public void malformedAnswerIsLoggedAndNothingStored() {
        // The first two bytes announce a nine-byte string, but only one byte follows, so the
        // answer runs out while the version is being read.
        SignalServer.setTransport((context, mode, version, salt, protocol) -> new byte[] {0, 9, 'x'});
        collector.refreshSignals();

        assertTrue(stored.isEmpty());
        // Exactly one logger call is made, and its first argument is 4002.
        assertEquals(List.of(4002), loggedCodes);
        assertFalse(collector.isEnabled());
    }
}
