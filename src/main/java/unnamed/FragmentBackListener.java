/*
 * Handles a back action from the image picker fragment. The fragment is hidden, not removed, so
 * its state remains for the next time it is shown, and the host's back button is shown again.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Back from the picker's album list: hides the picker fragment and shows the host's back button
 * again (when it has one).
 */
public class FragmentBackListener implements ImageSelectFragment.OnBackListener {
    public final View backButton;
    public final FragmentActivity activity;
    public final ImageSelectFragment fragment;

    public FragmentBackListener(View backButton, FragmentActivity activity, ImageSelectFragment fragment) {
        this.backButton = backButton;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        // commit only schedules the transaction, so the fragment is still visible when this method
        // returns and hides on the next pass of the main loop.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        // Hosts without a back button pass null, and the visibility change is then skipped.
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
    }
}
