/*
 * Hands out one service holder per package name. The holder is created on the first request and
 * cached, so later calls for the same name return the same instance. A null name gets a new
 * default holder on every call, built from the shared executor and registry, and is never cached.
 * A name that verify rejects with NameNotFoundException also gets a default holder, but get caches
 * that holder under the name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzazo;

import java.util.HashMap;
import java.util.Map;

public final class PackageRequestFactory {
    public final Context context;
    public final zzazo config;
    public final RequestComponents requestFactory;
    public final Map<String, ServiceHolder> cache = new HashMap<>();

    public PackageRequestFactory(Context context, zzazo config, RequestComponents requestFactory) {
        this.context = context;
        this.config = config;
        this.requestFactory = requestFactory;
    }

    public final ServiceHolder createDefault() {
        return new ServiceHolder(this.context, this.requestFactory.getExecutor(), this.requestFactory.getRegistry(), null);
    }

    public final ServiceHolder get(String packageName) {
        if (packageName == null) {
            return this.createDefault();
        } else {
            if (this.cache.containsKey(packageName)) {
                ServiceHolder existingServiceHolder = (ServiceHolder)this.cache.get(packageName);
                return existingServiceHolder;
            } else {
                // A rejected name is cached here too, so verify is not retried for it on later
                // calls.
                ServiceHolder newServiceHolder = this.create(packageName);
                this.cache.put(packageName, newServiceHolder);
                return newServiceHolder;
            }
        }
    }

    public final ServiceHolder create(String packageName) {
        PackageInfoHelper packageInfo = PackageInfoHelper.getInstance(this.context);

        try {
            packageInfo.verify(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown packages fall back to the default holder
            return this.createDefault();
        }

        // A verified package gets options set up for its name. Its dispatcher runs on the shared
        // executor, and its delivery goes through the default ad executor.
        PackageOptions options = new PackageOptions();
        options.init(this.context, packageName, false);
        PackageDispatcher dispatcher = new PackageDispatcher(this.requestFactory.getExecutor(), options);
        PackageDelivery delivery = new PackageDelivery(AdExecutors.DEFAULT, dispatcher);
        return new ServiceHolder(packageInfo, dispatcher, delivery, null);
    }
}
