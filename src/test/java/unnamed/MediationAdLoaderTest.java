/*
 * Checks that the mediation loader reports it can load only once adapter class names are present.
 * It then tries each listed class through the factory, in list order, and when every creation
 * throws it yields a result whose get fails with an InvalidRequestException cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class MediationAdLoaderTest {

    @Test
    public void triesEveryAdapterClassInOrderAndFailsWhenNoneBuilds() throws Exception {
        List<String> tried = new ArrayList<>();
        // The factory records each class name it is asked for and always throws, so no adapter
        // ever builds and the order of attempts can be checked.
        AdapterFactory<Object, AdapterListener> factory = (className, data) -> {
            tried.add(className);
            throw new AdapterCreationException("no " + className);
        };
        MediationAdLoader<Object, Object, AdapterListener> loader = new MediationAdLoader<>(null, null, factory, null);
        AdResponseInfo info = new AdResponseInfo();
        assertFalse(loader.canLoad(null, info));

        info.adapterClassNames.add("first.Adapter");
        info.adapterClassNames.add("second.Adapter");
        assertTrue(loader.canLoad(null, info));
        AdResult<Object> result = loader.load(null, info);
        assertEquals(List.of("first.Adapter", "second.Adapter"), tried);
        try {
            // The failure appears only when the result is read, wrapped in an ExecutionException
            // whose cause is checked below.
            result.get();
            throw new AssertionError("did not fail");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof InvalidRequestException);
        }
    }
}
