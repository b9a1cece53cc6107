/*
 * Makes the btClose view inside the host's container visible. findViewById returns null when no
 * such view exists, and this then throws NullPointerException.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.briledor.photolabphotoeditor.R;

public class ShowCloseButtonRunnable implements Runnable {
    public final CloseButtonHost host;

    public ShowCloseButtonRunnable(CloseButtonHost closeButtonHost) {
        host = closeButtonHost;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void run() {
        this.host.container.findViewById(R.id.btClose).setVisibility(View.VISIBLE);
    }
}
