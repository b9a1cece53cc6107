/*
 * Pairs the ad request parameters with a Bundle of extras for building a component. The Builder
 * collects both, and build leaves either one null when its setter was never called.
 */
package unnamed;

import android.os.Bundle;

/** The request a component is built for: its parameters and extras. */
public final class RequestModule {
    public final AdRequestParams params;
    public final Bundle extras;

    public RequestModule(AdRequestParams params, Bundle extras) {
        this.params = params;
        this.extras = extras;
    }

    /** Collects the parameters and extras; each call of a setter replaces the earlier value. */
    public static final class Builder {
        private AdRequestParams params;
        private Bundle extras;

        /**
         * setRequestParams and setRequestInfo both delegate here, so whichever of the three
         * setters is called last decides the params.
         */
        public Builder setRequest(AdRequestParams params) {
            this.params = params;
            return this;
        }

        public Builder setRequestParams(AdRequestParams params) {
            return setRequest(params);
        }

        public Builder setRequestInfo(AdRequestParams params) {
            return setRequest(params);
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Each call makes a new module from the current values, so one builder can produce several
         * modules, and later setter calls do not change modules already built.
         */
        public RequestModule build() {
            return new RequestModule(params, extras);
        }
    }
}
