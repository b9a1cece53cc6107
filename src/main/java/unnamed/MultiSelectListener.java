/*
 * Applies a multi-select dialog choice to the preference. The chosen indices are mapped to entry
 * values, and the set is saved only if the change listener accepts it.
 */
package unnamed;

import com.afollestad.materialdialogs.prefs.MaterialMultiSelectListPreference;

import java.util.HashSet;

public class MultiSelectListener implements DialogBuilder.MultiChoiceListener {
    public final MaterialMultiSelectListPreference mPreference;

    public MultiSelectListener(MaterialMultiSelectListPreference materialMultiSelectListPreference) {
        this.mPreference = materialMultiSelectListPreference;
    }

    @Override
    public boolean onItemsSelected(DialogBuilder uiDialogBuilder, Integer[] indices, CharSequence[] texts) {
        // Reports a positive-button click, -1, to the preference before closing the dialog.
        this.mPreference.onClick(null, -1);
        uiDialogBuilder.dismiss();
        HashSet<String> hashSet = new HashSet<>();
        for (Integer num : indices) {
            hashSet.add(this.mPreference.getEntryValues()[num.intValue()].toString());
        }
        if (this.mPreference.callChangeListener(hashSet)) {
            this.mPreference.setValues(hashSet);
            return true;
        }
        // The method returns true whether or not the change was accepted.
        return true;
    }
}
