/*
 * Dialog that starts downloading the given photo IP list as soon as it is constructed, under the
 * name "PhotoIPs", with a callback bound to this dialog. Cancelling the dialog is reported to the
 * download task, and the close button dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

public class PhotoIpDialog extends Dialog implements View.OnClickListener {
    public TextView statusText;

    /**
     * Initialised before the constructor body runs, so it is ready when handed to the task.
     */
    public DownloadCallback callback = new DownloadCallbackImpl(this);
    public IpDownloadTask downloadTask;

    @SuppressLint("ResourceType")
    public PhotoIpDialog(Context context, ArrayList<String> photoIps) {
        super(context);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_download_photo_ip);
        findViewById(R.id.btClose).setOnClickListener(this);
        getWindow().addFlags(128);
        statusText = (TextView) findViewById(R.id.textView2);
        downloadTask = new IpDownloadTask(context, "PhotoIPs", photoIps, callback);
        downloadTask.execute();
        setOnCancelListener(downloadTask);
    }

    public void onClick(View view) {
        // Only the close button acts; clicks from other views are ignored.
        if (view.getId() != R.id.btClose)
            return;

        dismiss();
    }
}
