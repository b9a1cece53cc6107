/*
 * Checks small writers that fill an Android Bundle under fixed keys, and checks that
 * JsonUtils.getObject builds nested JSON paths. Each writer is built with its values, and fill
 * writes them into the Bundle it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleWritersTest {

    @Test
    public void consentWriterPutsAllThreeKeysEvenWhenEmpty() {
        Bundle b = new Bundle();
        // The null values still produce keys: consent_string and iab_consent_info are present even
        // though they hold null.
        new ConsentBundleWriter(null, "fc", null).fill(b);
        assertTrue(b.containsKey("consent_string"));
        assertNull(b.getString("consent_string"));
        assertEquals("fc", b.getString("fc_consent"));
        assertTrue(b.containsKey("iab_consent_info"));
    }

    @Test
    public void theScopeListIsCopiedIntoTheBundle() throws Exception {
        // The LinkedHashSet's insertion order a, b must carry over into the scopes list.
        BundleFiller<Bundle> filler = new BundleListProvider(new LinkedHashSet<>(Arrays.asList("a", "b"))).get().get();
        Bundle b = new Bundle();
        filler.fill(b);
        assertEquals(new ArrayList<>(Arrays.asList("a", "b")), b.getStringArrayList("scopes"));
    }

    @Test
    public void theContentInfoBundleIsNested() {
        Bundle inner = new Bundle();
        inner.putString("k", "v");
        Bundle b = new Bundle();
        // The given Bundle is nested as a whole under content_info, not merged into the outer
        // Bundle.
        new BundleAction(inner).fill(b);
        assertEquals("v", b.getBundle("content_info").getString("k"));
    }

    @Test
    public void withoutAFlagThePrefetchSourceGivesNothing() throws Exception {
        // A null flag yields a null filler, while Flag(true) yields a non-null one.
        assertNull(new BundleTaskSource(null).get().get());
        assertFalse(new BundleTaskSource(new Flag(true)).get().get() == null);
    }

    @Test
    public void jsonPathsAreMadeWhereMissing() throws Exception {
        JSONObject root = new JSONObject();
        // getObject creates every missing object along the dotted path a.b, so put lands at
        // root.a.b.c.
        JsonUtils.getObject(root, "a.b").put("c", 1);
        assertEquals(1, root.getJSONObject("a").getJSONObject("b").getInt("c"));
        // An empty path returns the root object itself.
        assertEquals(root, JsonUtils.getObject(root, ""));
    }
}
