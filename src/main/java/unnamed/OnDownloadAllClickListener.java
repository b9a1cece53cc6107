/*
 * On click, shows a rewarded ad in the fragment's activity; DownloadAllRewardCallback, holding
 * this listener, handles the outcome.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.fragments.PhotoIPFragment;

public class OnDownloadAllClickListener implements View.OnClickListener {
    public final PhotoIPFragment fragment;

    public OnDownloadAllClickListener(PhotoIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showAd(fragment.getActivity(), new DownloadAllRewardCallback(this));
    }
}
