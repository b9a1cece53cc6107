/*
 * Click listener for sticker items. It copies the clicked ImageFitSizeView's asset name into the
 * EditorState singleton's savedName, then calls onBackPressed on the owner's context. The clicked
 * view must be an ImageFitSizeView, and that context must be a SelectionStickerActivity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionStickerActivity;
import com.briledor.photolabphotoeditor.views.ImageFitSizeView;

public class StickerSizeClickListener implements View.OnClickListener {
	public final StickerAdapter owner;

	public StickerSizeClickListener(StickerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ImageFitSizeView tempVAIMG = (ImageFitSizeView) v;
		EditorState singleton = EditorState.getInstance();
		singleton.savedName = tempVAIMG.assetName;
		((SelectionStickerActivity) owner.context).onBackPressed();
	}
}
