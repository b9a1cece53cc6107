/*
 * Bundles the seven values an ad request is made with into one holder of final fields, so they
 * travel as one argument; it does no work of its own.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** What ad requests are made with: context, executor, SDK details, decoder, settings, config and analytics ids. */
public final class AdRequestManager {
    public final Context context;
    public final Executor executor;
    public final SdkInfo info;
    /**
     * Turns an ItemProvider into an AdResponse, going by its type parameters.
     */
    public final RequestComponentLoader<ItemProvider, AdResponse> decoder;
    public final AdPreferences prefs;
    public final AdConfig config;
    public final StringPair analytics;

    public AdRequestManager(Context context, Executor executor, SdkInfo info,
            RequestComponentLoader<ItemProvider, AdResponse> decoder, AdPreferences prefs, AdConfig config,
            StringPair analytics) {
        this.context = context;
        this.executor = executor;
        this.info = info;
        this.decoder = decoder;
        this.prefs = prefs;
        this.config = config;
        this.analytics = analytics;
    }
}
