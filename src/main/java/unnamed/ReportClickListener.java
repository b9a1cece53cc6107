/*
 * Serves as the click handler, the success listener and the error callback of one report request.
 * A tap queues a PhotoActionRequest for the menu's item, and the reply comes back to this same
 * object. A reply shows a short success toast, and an error shows a long toast with the error
 * message.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.view.ColorSplash_FeedContextMenu;
import com.briledor.photolabphotoeditor.R;

/** The feed menu's report button: reports the menu's photo to the social server and says how it went. */
public class ReportClickListener implements View.OnClickListener, VolleyRequest.ResponseListener<String>, VolleyRequest.ErrorCallback {
    public final ColorSplash_FeedContextMenu menu;

    public ReportClickListener(ColorSplash_FeedContextMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // This object is passed as both the response listener and the error callback. menu.itemId
        // is read at tap time, so the report covers whatever item the menu shows when the button
        // is pressed.
        RequestManager.getInstance(menu.getContext()).add(new PhotoActionRequest(menu.getContext(), 1, ApiConstants.reportPhotoUrl, this, this, menu.itemId));
    }

    @Override
    public void onValue(String response) {
        Toast.makeText(menu.getContext(), menu.getContext().getString(R.string.text_photo_reported), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(BaseException error) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(menu.getContext(), String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }
}
