/*
 * Loads a server response for an ad request. It sends the request, parses the returned stream into
 * a ServerResponse on the executor, optionally applies a flag-controlled timeout, and attaches a
 * ResultSubscriber to the final future before returning it. The retry handler and error pattern
 * are exposed through static accessors.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class ResultPresenter extends ResponseLoader {
    /**
     * Group 1 captures the text after the message prefix, that is, the code as received.
     */
    public static final Pattern HTTP_ERROR_PATTERN =
            Pattern.compile("Received error HTTP response code: (.*)");
    public final AdRequestParams responseParser;
    public final RequestSender requestSender;
    public final RequestQueue executor;
    public final ScheduledExecutorService scheduler;
    public final RetryHandler retryPolicy;

    public ResultPresenter(
            LoaderContext loaderContext,
            AdRequestParams responseParser,
            RequestSender requestSender,
            RequestQueue executor,
            ScheduledExecutorService scheduler,
            RetryHandler retryPolicy) {
        super(loaderContext);
        this.responseParser = responseParser;
        this.requestSender = requestSender;
        this.executor = executor;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
    }

    /**
     * Static accessor so code holding only the presenter can reach its retry handler.
     */
    public static RetryHandler getRetryPolicy(ResultPresenter presenter) {
        return presenter.retryPolicy;
    }

    public static Pattern getHttpErrorPattern() {
        return HTTP_ERROR_PATTERN;
    }

    @Override
    public final AdResult<ServerResponse> loadResponse(zzaqx request) throws AdRequestException {
        // Sending only starts the request; the following steps are chained on the future it
        // returns.
        AdResult sendRequestFuture = this.requestSender.send(request);
        AdResult responseFuture =
                Futures.transformAsync(
                        sendRequestFuture,
                        (ErrorHandler<InputStream, Object>) (closeable) -> {
                            // The stream is wrapped in a reader and fully parsed, and the result
                            // is paired with the request params of this presenter.
                            InputStream in = closeable;
                            return Futures.immediateFuture(
                                    new ServerResponse(
                                            new RequestParamsHolder(responseParser),
                                            ResponseBodyParser.parse(new InputStreamReader(in))));
                        },
                        this.executor);
        // Both flags are read on every call, so turning the timeout on or changing its seconds
        // applies to the next request.
        if (AdConfig.flagStore().get(AdFlags.RESPONSE_TIMEOUT_ENABLED).booleanValue()) {
            // Only a TimeoutException is mapped through TimeoutErrorMapper; other failures pass
            // through unchanged.
            responseFuture =
                    Futures.catching(
                            Futures.withTimeout(
                                    responseFuture,
                                    AdConfig.flagStore().get(AdFlags.RESPONSE_TIMEOUT_SECONDS).intValue(),
                                    TimeUnit.SECONDS,
                                    this.scheduler),
                            TimeoutException.class,
                            TimeoutErrorMapper.INSTANCE,
                            AdExecutors.CALLBACK);
        }
        // The subscriber sees the same future that is returned, including the timeout when it
        // applies, so it observes exactly what the caller does.
        Futures.addCallback(responseFuture, new ResultSubscriber(this), AdExecutors.CALLBACK);
        return responseFuture;
    }
}
