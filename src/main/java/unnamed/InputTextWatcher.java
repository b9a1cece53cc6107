/*
 * Watches a dialog's input field, and only onTextChanged acts. On each change it forwards the text
 * to the owner's listener when notifyEnabled is set. Unless validation is skipped, it enables the
 * positive button only for non-empty text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class InputTextWatcher implements TextWatcher {
    public final DialogBuilder owner;

    public InputTextWatcher(DialogBuilder dialogBuilder) {
        this.owner = dialogBuilder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.owner.params.notifyEnabled) {
            this.owner.params.textListener.onTextChanged(this.owner, s);
        }
        int textLength = s.toString().length();
        // Empty text with validation on is the only case that disables confirm; with
        // skipValidation the flag is always false.
        boolean shouldDisableConfirm = !this.owner.params.skipValidation && textLength == 0;
        if (!this.owner.params.skipValidation) {
            this.owner.getButton(DialogButton.POSITIVE).setEnabled(!shouldDisableConfirm);
        }
        // Runs on every change, even when validation is skipped, and passes the length and flag
        // worked out above.
        this.owner.updateState(textLength, shouldDisableConfirm);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
