/*
 * onStart stamps the timer's start time from the shared clock for RENDERER queries. onEnd and
 * onFailed store now minus that start as the duration, but only once a nonzero start exists. The
 * flag is read again on every callback, so turning it on mid-query records no duration, and
 * turning it off mid-query leaves a start without one. Other query types and onSkip leave the
 * timer untouched.
 */
package unnamed;

/**
 * Records renderer timing while the renderer timing flag is enabled.
 */
public final class RendererTimingListener implements RenderQueryListener {
    public final RendererTimer timer;

    public RendererTimingListener(RendererTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onStart(QueryType queryTypeHolder, String appName) {
        if (FlagStore.getInstance().get(Flags.RENDERER_TIMING_ENABLED).booleanValue() && (QueryType.RENDERER.equals(queryTypeHolder))) {
            this.timer.setStartTime(TimeProvider.getClock().now());
        }
    }

    @Override
    public final void onEnd(QueryType queryTypeHolder, String appName) {
        // For example, a start of 1000 and an end of 1250 on the clock give a duration of 250.
        if (FlagStore.getInstance().get(Flags.RENDERER_TIMING_ENABLED).booleanValue() && (QueryType.RENDERER.equals(queryTypeHolder)) && (this.timer.getStartTime()) != 0) {
            this.timer.setDuration(TimeProvider.getClock().now() - this.timer.getStartTime());
        }
    }

    @Override
    public final void onFailed(QueryType queryTypeHolder, String appName, Throwable unused) {
        if (FlagStore.getInstance().get(Flags.RENDERER_TIMING_ENABLED).booleanValue() && (QueryType.RENDERER.equals(queryTypeHolder)) && (this.timer.getStartTime()) != 0) {
            this.timer.setDuration(TimeProvider.getClock().now() - this.timer.getStartTime());
        }
    }

    @Override
    public final void onSkip(QueryType queryTypeHolder, String appName) {

    }
}
