/*
 * Forwards a dialog's content, title, window-feature and options-menu calls straight to the
 * dialog's window, and records the theme id and whether onCreate has run. The dialog and its host
 * are fixed at construction. onPreCreate and onStop do nothing here, so the dialog's lifecycle
 * calls only matter through onCreate setting the created flag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Does a {@link BaseDialog}'s window work: content, features, title and theme go straight to the
 * dialog's window, so the dialog's own overrides are not entered again.
 */
public class DialogDelegate {
    public final Dialog dialog;
    public final DialogHost host;
    public int themeId;
    /**
     * Set by onCreate and never cleared in this class.
     */
    public boolean created;

    public DialogDelegate(Dialog dialog, DialogHost host) {
        this.dialog = dialog;
        this.host = host;
    }

    /**
     * Takes a BaseDialog, while the constructor accepts any Dialog.
     */
    public static DialogDelegate create(BaseDialog dialog, DialogHost host) {
        return new DialogDelegate(dialog, host);
    }

    /**
     * Calls getWindow on every use rather than caching it, so each forwarding method sees the
     * dialog's current window.
     */
    public final Window window() {
        return dialog.getWindow();
    }

    public void setTheme(int themeId) {
        this.themeId = themeId;
    }

    public void onPreCreate() {
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onStop() {
    }

    public void setContentView(int layoutRes) {
        // Inflates with a null parent, so the layout root's own layout parameters are not applied;
        // the view then goes through setContentView(View).
        setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutRes, null));
    }

    public void setContentView(View view) {
        window().setContentView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        window().setContentView(view, params);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        window().addContentView(view, params);
    }

    public <T extends View> T findViewById(int id) {
        return window().findViewById(id);
    }

    public boolean requestWindowFeature(int featureId) {
        return window().requestFeature(featureId);
    }

    public void setTitle(CharSequence title) {
        window().setTitle(title);
    }

    public void invalidateOptionsMenu() {
        // Makes the window rebuild its options panel menu.
        window().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }
}
