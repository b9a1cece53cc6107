/*
 * A read-only view of an app-install ad's assets: icon, text fields, images and video controller.
 * The images come as a list of drawable holders.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A native app-install ad, as the ad loader hands it to the home screen's native ad slot: the
 * assets FramesMainFragment shows.
 */
public interface AppInstallAd {

    /** One picture of a native ad. */
    interface Image {
        Drawable getDrawable();
    }

    Image getIcon();

    CharSequence getHeadline();

    CharSequence getStore();

    CharSequence getCallToAction();

    CharSequence getBody();

    VideoController getVideoController();

    List<Image> getImages();
}
