/*
 * While the result-code reporting flag is on, records status codes with the presenter's retry
 * policy: both codes of a successful response, or, on failure, the number captured by the
 * presenter's HTTP error pattern from the error message.
 */
package unnamed;

import java.util.regex.Matcher;

public final class ResultSubscriber implements ResultCallback {
    public final ResultPresenter presenter;

    public ResultSubscriber(ResultPresenter resultPresenter) {
        this.presenter = resultPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a ServerResponse; any other type throws ClassCastException.
        ServerResponse envelope = (ServerResponse) obj;
        if (FlagStore.getInstance().get(FeatureFlags.resultCodeReporting).booleanValue()) {
            ResultPresenter.getRetryPolicy(this.presenter).record(envelope.payload.status.primaryCode);
            ResultPresenter.getRetryPolicy(this.presenter).record(envelope.payload.status.secondaryCode);
        }
    }

    @Override 
    public final void onFailure(Throwable th) {
        // A null message is skipped here, as Pattern.matcher would throw NullPointerException on
        // it.
        if (FlagStore.getInstance().get(FeatureFlags.resultCodeReporting).booleanValue() && th.getMessage() != null) {
            Matcher matcher = ResultPresenter.getHttpErrorPattern().matcher(th.getMessage());
            // matches needs the whole message to fit the pattern, and parseInt throws
            // NumberFormatException if group 1 is not a plain integer.
            if (matcher.matches()) {
                ResultPresenter.getRetryPolicy(this.presenter).record(Integer.parseInt(matcher.group(1)));
            }
        }
    }
}
