/*
 * Writes three consent values, fixed at construction, into the Bundle given to fill, under the
 * keys consent_string, fc_consent and iab_consent_info.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleWriter implements BundleFiller {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo, ConsentWriterAccessor accessor) {
        this(consentString, fcConsent, iabConsentInfo);
    }

    @Override
    public final void fill(Object o) {
        // fill accepts any Object, so an argument that is not a Bundle fails here with a
        // ClassCastException; null fields are stored as null entries.
        Bundle b = (Bundle) o;
        b.putString("consent_string", consentString);
        b.putString("fc_consent", fcConsent);
        b.putBundle("iab_consent_info", iabConsentInfo);
    }
}
