/*
 * Shows a long toast over the notification activity with the failed request's exception message
 * whenever the request reports an error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_NotificationActivity;

public class NotificationErrorListener implements VolleyRequest.ErrorCallback {
   public final ColorSplash_NotificationActivity activity;

   public NotificationErrorListener(ColorSplash_NotificationActivity activity) {
      this.activity = activity;
   }

   @SuppressLint("WrongConstant")
   @Override
   public void onError(BaseException exception) {
      Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
   }
}
