// Stand-in for com.afollestad.materialdialogs.prefs.MaterialListPreference (library
// com.afollestad.material-dialogs:commons): a ListPreference whose change check can be asked from
// outside, so the project's own dialog (its copy of MaterialDialog) can set the picked value.
package com.afollestad.materialdialogs.prefs;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * No showDialog override: clicks open the platform list dialog, not the library's MaterialDialog.
 */
public class MaterialListPreference extends ListPreference {
    public MaterialListPreference(Context context) {
        super(context);
    }

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks the change listener whether newValue may be stored; true without a listener. */
    @Override
    public boolean callChangeListener(Object newValue) {
        return super.callChangeListener(newValue);
    }
}
