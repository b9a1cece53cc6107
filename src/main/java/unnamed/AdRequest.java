package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

/**
 * A request for an ad.
 */
public final class AdRequest {

    public final AdRequestInfo request;

    public AdRequest(Builder builder) {
        request = new AdRequestInfo(Builder.getBuilder(builder));
    }

    public final AdRequestInfo getRequest() {
        return request;
    }

    /**
     * Builds an {@link AdRequest} object.
     */
    public static final class Builder {

        public final AdRequestData builder = new AdRequestData();

        /**
         * Registers the emulator as a test device.
         */
        public Builder() {
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public static AdRequestData getBuilder(Builder builder) {
            return builder.builder;
        }

        /**
         * Sets a gender for this request.
         */
        @Deprecated
        public final Builder setGender(int gender) {
            builder.setGender(gender);
            return this;
        }

        /**
         * Sets the location.
         */
        public final Builder setLocation(Location location) {
            builder.setLocation(location);
            return this;
        }

        /**
         * Adds a test device.
         */
        @Deprecated
        public final Builder addTestDevice(String deviceId) {
            builder.addTestDevice(deviceId);
            return this;
        }

        /**
         * Adds network extras to pass to an adapter.
         */
        public final Builder addNetworkExtras(Class<? extends ExtrasReceiver> networkExtrasClass, Bundle networkExtras) {
            // Extras are registered before the check, so they stay even when the test device is
            // removed.
            builder.addNetworkExtras(networkExtrasClass, networkExtras);

            // Only AdMobAdapter extras with _emulatorLiveAds true remove the constructor's test
            // device. Bundle.getBoolean gives false when the key is absent.
            if (networkExtrasClass.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
                builder.disableTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            }

            return this;
        }

        @Deprecated
        public final Builder tagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            builder.tagForUnderAgeOfConsent(tagForUnderAgeOfConsent);
            return this;
        }

        /**
         * Adds a keyword.
         */
        public final Builder addKeyword(String keyword) {
            builder.addKeyword(keyword);
            return this;
        }

        /**
         * Sets a birthday for this request.
         */
        @Deprecated
        public final Builder setBirthday(Date birthday) {
            builder.setBirthday(birthday);
            return this;
        }

        @Deprecated
        public final Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            builder.tagForChildDirectedTreatment(tagForChildDirectedTreatment);
            return this;
        }

        /**
         * Creates an {@link AdRequest} with the specifications from this {@link Builder}.
         */
        public final AdRequest build() {
            // Each call wraps the same AdRequestData, so calls on the Builder afterwards also
            // reach that data.
            return new AdRequest(this);
        }
    }
}
