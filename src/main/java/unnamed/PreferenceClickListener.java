/*
 * Selection callback for a list preference dialog. It first forwards a positive-button click to
 * the preference. Then, for a non-negative index with entry values present, it looks up that
 * index's entry value and may store it. It always returns true.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.afollestad.materialdialogs.prefs.MaterialListPreference;

public class PreferenceClickListener implements DialogBuilder.SelectionCallback {

    public final MaterialListPreference preference;

    public PreferenceClickListener(MaterialListPreference MaterialListPreference) {
        this.preference = MaterialListPreference;
    }

    @Override
    public boolean onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text) {
        preference.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // A negative which skips both the lookup and the storing.
        if (which >= 0 && preference.getEntryValues() != null) {
            String value = preference.getEntryValues()[which].toString();
            // Stores the value only when the change listener accepts it and the preference
            // is persistent.
            if (preference.callChangeListener(value)
                    && preference.isPersistent()) {
                preference.setValue(value);
            }
        }
        return true;
    }
}
