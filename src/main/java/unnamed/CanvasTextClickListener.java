/*
 * Forwards a press of any button of a dialog to the canvas text view's onDialogConfirmed, passing
 * the view captured at construction. Which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.briledor.photolabphotoeditor.Collage_canvastext.CanvasTextView;

public class CanvasTextClickListener implements DialogInterface.OnClickListener {
	public final CanvasTextView textView;
	public final View view;

	public CanvasTextClickListener(CanvasTextView textView, View view) {
		this.textView = textView;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		textView.onDialogConfirmed(view);
	}
}
