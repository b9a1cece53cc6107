/*
 * request builds a component for the request info, takes its request builder and makes the ad
 * request. It then chains a renderer check and a result setter onto that request. Both steps share
 * one ResultFuture and the same executor. The built component stays in result, where getComponent
 * finds it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

import java.util.concurrent.Executor;

/** Builds a request component and chains its ad request on the executor. */
public final class FirstPartyAdLoader<R extends RequestComponent<AdT>, AdT extends AdContent>
        implements RequestComponentLoader {

    public final Executor executor = ExecutorUtils.directExecutor();
    public R result;

    @Override
    public final AdResult request(AdRequestParams params, ComponentProvider componentProvider) {
        ComponentBuilder builder = componentProvider.provide(params.requestInfo);
        // Every component built here gets a Flag constructed with true before build.
        builder.setFlag(new Flag(true));
        // Kept in a field so getComponent returns it; each later request overwrites it.
        result = (R) builder.build();

        AdRequestBuilder requestBuilder = result.getRequestBuilder();
        // A new ResultFuture is made per request, so separate calls do not share one.
        ResultFuture resultFuture = new ResultFuture();

        zzaqx extras = params.extras;

        AdResult adRequest;
        // With extras the request is built from them; otherwise the builder's default is used.
        if (extras != null) {
            adRequest = requestBuilder.withExtras(extras);
        } else {
            adRequest = requestBuilder.create();
        }

        // The renderer check runs before ResultSetter, and both share resultFuture.
        return FutureChain.start(adRequest)
                .then(
                        new FirstPartyRendererCheck(this, resultFuture, requestBuilder),
                        executor)
                .then(new ResultSetter(resultFuture), executor);
    }

    @Override
    public final Object getComponent() {
        // Null before the first request.
        return result;
    }
}
