/*
 * Once the callback reports completion, dismisses the host activity's loading dialog and opens
 * CollageMainActivity with the int extra "status" set to 1.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;

public class CollageNavigationCallback implements AdManager.ActivityResultCallback {
    public final MainStartupTask host;
    
    public CollageNavigationCallback(MainStartupTask startupTask) {
        this.host = startupTask;
    }
    
    @Override
    public void onComplete() {
        host.activity.loadingDialog.dismiss();
        Intent intent = new Intent(host.activity, CollageMainActivity.class);
        intent.putExtra("status", 1);
        host.activity.startActivity(intent);
    }
}
