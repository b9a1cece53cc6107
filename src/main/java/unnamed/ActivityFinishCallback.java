/*
 * Ad-result callback that closes the confirm listener's activity as soon as the ad flow reports
 * completion.
 */
package unnamed;

public class ActivityFinishCallback implements AdManager.ActivityResultCallback
    {
        public final ConfirmListener host;
        public ActivityFinishCallback(ConfirmListener host) {
            this.host = host;
        }

        @Override
        public void onComplete() {
            this.host.activity.finish();
        }
    }
