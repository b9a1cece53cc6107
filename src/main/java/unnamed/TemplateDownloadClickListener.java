/*
 * Starts a template download from a row's download button. Without network it shows a toast and
 * returns. Otherwise it clears the button's listener, shows a downloading state and runs
 * ChumobTemplateDownloader for the holder's item, reporting to a TemplateDownloadListener that
 * holds this listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import unnamed.TemplateAdapter.ViewHolder;

public class TemplateDownloadClickListener implements View.OnClickListener {
    public final ViewHolder holder;

    public TemplateDownloadClickListener(ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        // With no network, a long toast shows and the click listener stays in place, so the user
        // can tap again.
        if (!NetworkUtils.isNetworkAvailable(this.holder.adapter.context)) {
            Activity activity = this.holder.adapter.context;
            Toast.makeText(activity, activity.getString(R.string.notification_no_network), Toast.LENGTH_LONG).show();
            return;
        }
        // Removed before the download starts so repeated taps cannot start more downloads.
        this.holder.downloadButton.setOnClickListener(null);
        // Only the button listener is cleared; bindDownload has already set the picture's listener
        // to null for templates not yet downloaded.
        this.holder.statusText.setText("Downloading...");
        ViewHolder viewHolder = this.holder;
        viewHolder.statusText.setTextColor(viewHolder.adapter.context.getResources().getColor(R.color.colorActive));
        ViewHolder viewHolder2 = this.holder;
        // The item is read from the holder at click time, not when this listener was made.
        new ChumobTemplateDownloader(viewHolder2.adapter.context, viewHolder2.item, new TemplateDownloadListener(this)).execute();
    }
}
