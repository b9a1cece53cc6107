/*
 * Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (Google Mobile Ads SDK): the base of
 * the AdMob mediation adapters. The ad code reaches two of its held objects through the SDK's own
 * accessors zzb (the loaded ad, which gives its metadata) and zza (the listener the metadata goes
 * to). No ad is ever loaded here, so both are null and the metadata is never passed on.
 */
package com.google.ads.mediation;

import android.os.Bundle;

public abstract class AbstractAdViewAdapter {
    /** A loaded ad that has metadata. */
    public interface MetadataSource {
        Bundle a();
    }

    /** Receives an ad's metadata. */
    public interface MetadataListener {
        void a(Bundle metadata);
    }

    protected MetadataSource loadedAd;
    protected MetadataListener metadataListener;

    public static MetadataSource zzb(AbstractAdViewAdapter adapter) {
        return adapter.loadedAd;
    }

    public static MetadataListener zza(AbstractAdViewAdapter adapter) {
        return adapter.metadataListener;
    }
}
