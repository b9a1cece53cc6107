/*
 * Click listener that forwards every click, with the clicked view, to onGlobalMenuHeaderClick of
 * the drawer activity it was built with, and keeps that activity for as long as the listener
 * lives.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_BaseDrawerActivity;

/** The signed-in user's drawer header: handled by the screen's header click. */
public class LoginHeaderClickListener implements View.OnClickListener {
    public final ColorSplash_BaseDrawerActivity activity;

    public LoginHeaderClickListener(ColorSplash_BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onGlobalMenuHeaderClick(view);
    }
}
