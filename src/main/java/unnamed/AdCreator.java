package unnamed;

import android.view.View;

/**
 * Builds ad objects of type AdT from a config, request, view and listener.
 */
public interface AdCreator<AdT> {
    /**
     * Creates and returns an ad object.
     * @param context the ad configuration
     * @param request the ad request
     * @param view the view passed along for the ad
     * @param listener the ad event listener
     */
    AdT createAd(AdConfig context, AdRequest request, View view, AdEventListener listener);
}
