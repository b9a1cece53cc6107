/*
 * Settings for opening an ad overlay, built through the nested Builder. The four constructor
 * values are final. Context and targeting are plain public fields that build assigns after
 * construction, so they can still be changed on a built config. When setOrientation is never
 * called, orientation is -1.
 */
package unnamed;

/** How an ad overlay is opened: its URLs, whether it closes itself, its orientation and content URL. */
public final class RequestConfig {
    public final AdInfo adInfo;
    public final boolean autoClose;
    public final int orientation;
    public final String contentUrl;

    public RequestConfig(AdInfo adInfo, boolean autoClose, int orientation, String contentUrl) {
        this.adInfo = adInfo;
        this.autoClose = autoClose;
        this.orientation = orientation;
        this.contentUrl = contentUrl;
    }

    /** The context of a native request, or null. */
    public android.content.Context context;
    /** The targeting of a native request, or null. */
    public AdTargeting targeting;

    /** The URLs of the ad. */
    public static final class AdInfo {
        public final String impressionUrl;
        public final String url;

        public AdInfo(String impressionUrl, String url) {
            this.impressionUrl = impressionUrl;
            this.url = url;
        }
    }

    /** Collects the parts of a request config. */
    public static final class Builder {
        /**
         * Every field starts at the Java default, null or false, except orientation.
         */
        private AdInfo adInfo;
        private boolean autoClose;
        /**
         * build passes -1 on as is when setOrientation was never called.
         */
        private int orientation = -1;
        private String contentUrl;
        private android.content.Context context;
        private AdTargeting targeting;

        /** The context of a native request (kept on the config as {@link RequestConfig#context}). */
        public Builder context(android.content.Context context) {
            this.context = context;
            return this;
        }

        /** The targeting of a native request (kept on the config as {@link RequestConfig#targeting}). */
        public Builder targeting(AdTargeting targeting) {
            this.targeting = targeting;
            return this;
        }

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public Builder setAutoClose(boolean autoClose) {
            this.autoClose = autoClose;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * The constructor takes neither context nor targeting, so build assigns them afterwards. A
         * builder can build more than once, and every config it makes shares the same AdInfo,
         * Context and AdTargeting references.
         */
        public RequestConfig build() {
            RequestConfig config = new RequestConfig(adInfo, autoClose, orientation, contentUrl);
            config.context = context;
            config.targeting = targeting;
            return config;
        }
    }
}
