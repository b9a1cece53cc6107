/*
 * Refreshes the PhotoIPFragment when the style download dialog closes: it rechecks which styles
 * are downloaded, redraws the list, and locks the download-all button once everything is present.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.briledor.photolabphotoeditor.fragments.PhotoIPFragment;

/**
 * After the style download dialog closes, the style list is checked again: styles now on disk
 * leave the list, and when none is left to fetch the button says so and the done label shows.
 */
public class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final PhotoIPFragment fragment;

    public DownloadDismissListener(PhotoIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called first so that the adapter refresh and the allDownloaded test below read the state
        // it leaves.
        fragment.checkDemoDownloaded();
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        if (fragment.allDownloaded && fragment.btDownloadAll != null) {
            fragment.btDownloadAll.setText("DOWNLOADED");
            fragment.btDownloadAll.setEnabled(false);
            // Clearing the listener as well as disabling the button leaves it with no action even
            // if it is enabled again later.
            fragment.btDownloadAll.setOnClickListener(null);
            fragment.tvDownloadComplete.setVisibility(View.VISIBLE);
        }
    }
}
