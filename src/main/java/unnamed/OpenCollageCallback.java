/*
 * When the awaited activity result completes, starts CollageMainActivity from the fragment held by
 * the given MirrorClickListener, passing an int extra "status" of 3.
 */
package unnamed;

import android.content.Intent;

import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;

public class OpenCollageCallback implements AdManager.ActivityResultCallback {
    public final MirrorClickListener activity;

    public OpenCollageCallback(MirrorClickListener mirrorClickListener) {
        this.activity = mirrorClickListener;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.activity.fragment.getContext(), CollageMainActivity.class);
        intent.putExtra("status", 3);
        this.activity.fragment.startActivity(intent);
    }
}
