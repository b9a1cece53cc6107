/*
 * Exercises the shared FlagStore singleton with one ConfigFlag: its default until set, a set value
 * seen both through the store and by name through FlagReader, and reset bringing the default back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FlagStoreTest {
    @Test
    public void aFlagReadsItsDefaultUntilSetAndAgainAfterReset() {
        ConfigFlag<Integer> flag = new ConfigFlag<>("test:flag", 7);
        FlagStore store = FlagStore.getInstance();
        assertEquals(Integer.valueOf(7), store.get(flag));
        store.set(flag, 9);
        assertEquals(Integer.valueOf(9), store.get(flag));
        assertEquals(9, FlagReader.read("test:flag"));
        // Setting null stores null itself; the default of 7 only comes back through reset.
        store.set(flag, null);
        assertNull(store.get(flag));
        store.reset(flag);
        assertEquals(Integer.valueOf(7), store.get(flag));
    }
}
