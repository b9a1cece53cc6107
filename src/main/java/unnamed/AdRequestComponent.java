/*
 * A plain immutable bundle: the constructor stores six collaborators in public final fields and
 * does nothing else, so code that builds requests reads the fields directly. The executor is
 * passed in rather than made here, so the caller decides which threads the request work runs on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;

/**
 * What an ad request is put together with: the app context, the SDK version info, the source of
 * request signals, the executor, the request JSON factory and the event reporter.
 */
public final class AdRequestComponent {
    public final Context context;
    public final zzazo versionInfo;
    public final AdSignalSource signalSource;
    public final Executor executor;
    public final AdRequestJsonFactory requestJsonFactory;
    public final AdEventReporter eventReporter;

    public AdRequestComponent(Context context, zzazo versionInfo, AdSignalSource signalSource, Executor executor,
            AdRequestJsonFactory requestJsonFactory, AdEventReporter eventReporter) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.signalSource = signalSource;
        this.executor = executor;
        this.requestJsonFactory = requestJsonFactory;
        this.eventReporter = eventReporter;
    }
}
