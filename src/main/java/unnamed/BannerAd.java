/*
 * Contract of a mediated banner: render puts the banner into the container that getContainer
 * returns.
 */
package unnamed;

import android.view.View;

/** A mediated banner: rendered into its container once loaded. */
public interface BannerAd {
    void render();

    Container getContainer();

    /** The listener the adapter reports to. */
    Object getListener();

    /** What the banner hands on once rendered. */
    Object getResult();

    /** Where the banner's view goes. */
    interface Container {
        void attach(View view);
    }
}
