// Stand-in for com.afollestad.materialdialogs.prefs.MaterialMultiSelectListPreference (library
// com.afollestad.material-dialogs:commons): a MultiSelectListPreference whose change check can be
// asked from outside, so the project's own dialog can set the picked values.
package com.afollestad.materialdialogs.prefs;

import android.content.Context;
import android.preference.MultiSelectListPreference;
import android.util.AttributeSet;

/**
 * No showDialog override: clicks open the platform multi-choice dialog, not the library's
 * MaterialDialog.
 */
public class MaterialMultiSelectListPreference extends MultiSelectListPreference {
    public MaterialMultiSelectListPreference(Context context) {
        super(context);
    }

    public MaterialMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks the change listener whether newValue may be stored; true without a listener. */
    @Override
    public boolean callChangeListener(Object newValue) {
        return super.callChangeListener(newValue);
    }
}
