/*
 * Clears the helper's inProgress flag when a request reports an error.
 */
package unnamed;

public class ResetFlagListener implements VolleyRequest.ErrorCallback {
    public final FollowHelper target;

    public ResetFlagListener(FollowHelper target) {
        this.target = target;
    }

    @Override
    public void onError(BaseException volleyError) {
        this.target.inProgress = false;
    }
}
