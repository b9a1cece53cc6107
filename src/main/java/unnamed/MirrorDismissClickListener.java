/*
 * On click, dismisses the activity's exitDialog and then finishes the activity; exitDialog must be
 * set before any click arrives.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.Collage_activities.MirrorNewActivity;

public class MirrorDismissClickListener implements View.OnClickListener {
    public final MirrorNewActivity activity;

    public MirrorDismissClickListener(MirrorNewActivity mirrorNewActivity) {
        this.activity = mirrorNewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
