/*
 * A Runnable that, when run, calls stopScrubbing(false) on the DefaultTimeBar given at
 * construction.
 */
package unnamed;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class TimeBarHider implements Runnable {
    public final DefaultTimeBar timeBar;

    public TimeBarHider(DefaultTimeBar defaultTimeBar) {
        this.timeBar = defaultTimeBar;
    }

    @Override
    public void run() {
        this.timeBar.stopScrubbing(false);
    }
}
