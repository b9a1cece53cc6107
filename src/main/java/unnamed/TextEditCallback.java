/*
 * Dialog callback for text editing: confirming renders the host's EditText into a bitmap, copies
 * its text and color into the text item, and passes both to the host's callback; cancelling does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class TextEditCallback extends DialogBuilder.AdListener {
    public final TextEditHost owner;

    public TextEditCallback(final TextEditHost owner) {
        this.owner = owner;
    }

    @Override
    public void onNegative(final DialogBuilder dialog) {

    }

    @Override
    public void onPositive(final DialogBuilder dialog) {
        // The cursor is hidden before the capture so that it does not appear in the bitmap.
        owner.editText.setCursorVisible(false);
        final Bitmap bmp = BitmapUtils.capture(owner.editText);
        owner.textItem.text = owner.editText.getText().toString();
        owner.textItem.color = owner.color;
        owner.callback.apply(bmp, owner.textItem);
    }
}
