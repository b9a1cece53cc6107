/*
 * Keeps a preview view in step with an edit field. Each change copies the typed text into the
 * preview and moves the edit cursor to the end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the typed text into the preview and keeps the cursor at the end.
 */
public class EditTextWatcher implements TextWatcher
{
    public final TextEditorPanel owner;

    public EditTextWatcher(TextEditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // compareToIgnoreCase against "" is zero only for empty text, so typing "ab" shows "ab",
        // while deleting every character shows the placeholder "Enter Text".
        if (s.toString().compareToIgnoreCase("") != 0)
            owner.previewText.setText(s.toString());
        else
            owner.previewText.setText("Enter Text");

        owner.editText.setSelection(owner.editText.getText().length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The cursor is placed at the end again after the edit is applied, as well as during
        // onTextChanged.
        owner.editText.setSelection(owner.editText.getText().length());
    }
}
