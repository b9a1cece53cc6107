/*
 * Builds the consent data for an ad request on the executor and returns a pending result rather
 * than blocking the caller. The task reads the consent string, an optional fc_consent value and a
 * consent Bundle. It then packs all three into one ConsentBundleWriter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdRequestInfoProvider implements Supplier<ConsentBundleWriter> {
    public final Context context;
    public final RequestQueue executor;

    public AdRequestInfoProvider(Context context, RequestQueue executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final AdResult<ConsentBundleWriter> get() {
        return this.executor.submit(() -> {
            AdServices.getAdUtils();
            String consentString = AdUtils.getConsentString(this.context);
            AdFlag<Boolean> flag = AdFlags.READ_FC_CONSENT;
            // fc_consent is read from the "mobileads_consent" preferences only when
            // READ_FC_CONSENT is on; otherwise an empty string is passed, so the writer never gets
            // null here.
            String fcConsent = AdConfig.getFlagReader().get(flag).booleanValue()
                    ? this.context.getSharedPreferences("mobileads_consent", 0).getString("fc_consent", "") : "";
            AdServices.getAdUtils();
            Bundle bundle = AdUtils.getConsentBundle(this.context);
            return new ConsentBundleWriter(consentString, fcConsent, bundle, null);
        });
    }
}
