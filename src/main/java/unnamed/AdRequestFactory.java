/*
 * Given an ad type, context, settings and loader callback, builds the AdRequestHolder for that
 * type.
 */
package unnamed;

import android.content.Context;

/** Makes the request config and the loader of one ad type; the callback hands the loader its request component. */
public interface AdRequestFactory {
    AdRequestHolder create(AdType type, Context context, AdSettings settings, AdLoaderCallback<?> callback);
}
