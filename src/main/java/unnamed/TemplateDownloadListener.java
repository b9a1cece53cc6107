/*
 * Updates a template list row as its download progresses: progress shows a percentage, failure
 * rebinds the row and shows the failure text in red, and success marks the item downloaded,
 * rebinds it, shows the badge and refreshes the template fragments.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity;

public class TemplateDownloadListener implements DownloadCallback {

  public final TemplateDownloadClickListener owner;

  public TemplateDownloadListener(TemplateDownloadClickListener downloadClickListener) {
    this.owner = downloadClickListener;
  }

  @Override
  public void onPosition(int i) {
    // Any exception while setting the progress text is swallowed.
    try {
      this.owner.holder.statusText.setText("Downloading... " + i + "%");
    } catch (Exception unused) {
    }
  }

  @Override
  public void onFailure(Object obj) {
    this.owner.holder.bindDownload(this.owner.holder.item);
    this.owner.holder.statusText.setText("Download Fail");
    this.owner.holder.statusText.setTextColor(-65536);
  }

  @Override
  @SuppressLint({"WrongConstant"})
  public void onSuccess(Object directory) {
    // The item is marked downloaded before rebinding, so bindDownload sees the new state.
    this.owner.holder.item.setDownloaded(true);
    this.owner.holder.bindDownload(this.owner.holder.item);
    this.owner.holder.statusText.setText("Downloaded");
    this.owner.holder.badgeView.setVisibility(View.VISIBLE);
    owner.holder.statusText.setTextColor(this.owner.holder.adapter.context.getResources().getColor(R.color.colorActive));
    TemplatesActivity.refreshFragments();
  }
}
