/*
 * Declares no methods of its own; it holds the fragment and implements AlphaCallback with no added
 * behaviour.
 */
package unnamed;

import com.briledor.photolabphotoeditor.fragments.MainFragment;

/**
 * Hears the settings fetch that MainFragment starts on resume until settings are loaded; the
 * fragment needs no answer, the next resume asks again while they are not.
 */
public class PromotionCheckCallback implements AlphaCallback {
    public final MainFragment fragment;

    public PromotionCheckCallback(MainFragment fragment) {
        this.fragment = fragment;
    }
}
