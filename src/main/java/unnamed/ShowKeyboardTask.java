/*
 * Focuses the dialog's input view and asks the input method manager, looked up through the
 * builder's context, to show the soft keyboard for it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardTask implements Runnable {
    public final DialogBuilder host;
    public final DialogBuilder.Builder holder;

    public ShowKeyboardTask(DialogBuilder dialogBuilder, DialogBuilder.Builder options) {
        this.host = dialogBuilder;
        this.holder = options;
    }

    @Override
    public void run() {
        this.host.getInputView().requestFocus();
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) this.holder.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT; a null manager means the keyboard is not
            // requested.
            inputMethodManager.showSoftInput(this.host.getInputView(), 1);
        }
    }
}
