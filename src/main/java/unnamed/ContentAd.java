/*
 * Read-only accessors for a content ad's images, logo, text fields and video controller. Images
 * and logo share the AppInstallAd.Image type.
 */
package unnamed;

import java.util.List;

/**
 * A native content ad, as the ad loader hands it to the home screen's native ad slot: the assets
 * FramesMainFragment shows.
 */
public interface ContentAd {

    List<AppInstallAd.Image> getImages();

    /** Null when the ad has no logo. */
    AppInstallAd.Image getLogo();

    CharSequence getHeadline();

    CharSequence getAdvertiser();

    CharSequence getCallToAction();

    CharSequence getBody();

    VideoController getVideoController();
}
