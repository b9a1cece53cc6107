/*
 * Called when the ad shown before a bulk style download completes; it then opens the download
 * dialog of the owner's fragment.
 */
package unnamed;

/** "Download all" past its ad: the styles download, in their dialog. */
public class DownloadAllRewardCallback implements AdManager.ActivityResultCallback {
    public final OnDownloadAllClickListener owner;

    public DownloadAllRewardCallback(OnDownloadAllClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.fragment.showDownloadDialog();
    }
}
