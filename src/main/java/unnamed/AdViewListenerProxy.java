/*
 * Forwards metadata-change events to a wrapped ad adapter, passing a bundle from one of its
 * objects to another.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewListenerProxy extends AdEventListener {
    public final AbstractAdViewAdapter adapter;

    public AdViewListenerProxy(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public final void onMetadataChanged() {
        // Both static lookups on the adapter must be non-null; if either is null, the event is
        // dropped with no effect.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle bundle = AbstractAdViewAdapter.zzb(this.adapter).a();
            AbstractAdViewAdapter.zza(this.adapter).a(bundle);
        }
    }
}
