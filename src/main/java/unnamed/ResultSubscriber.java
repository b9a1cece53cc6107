package unnamed;

import java.util.regex.Matcher;

public final class ResultSubscriber implements ResultCallback {
    public final ResultPresenter presenter;

    public ResultSubscriber(ResultPresenter resultPresenter) {
        this.presenter = resultPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultEnvelope envelope = (ResultEnvelope) obj;
        if (FlagStore.getInstance().get(FeatureFlags.resultCodeReporting).booleanValue()) {
            ResultPresenter.getReporter(this.presenter).record(envelope.payload.status.primaryCode);
            ResultPresenter.getReporter(this.presenter).record(envelope.payload.status.secondaryCode);
        }
    }

    @Override 
    public final void onFailure(Throwable th) {
        if (FlagStore.getInstance().get(FeatureFlags.resultCodeReporting).booleanValue()) {
            Matcher matcher = ResultPresenter.errorCodePattern().matcher(th.getMessage());
            if (matcher.matches()) {
                ResultPresenter.getReporter(this.presenter).record(Integer.parseInt(matcher.group(1)));
            }
        }
    }
}
