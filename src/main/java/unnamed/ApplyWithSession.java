/*
 * Runs a loaded ad session's setup as a result function, ignoring its input: it may reset the
 * session, then initializes it, reports it when a flag allows, and returns the provider's result.
 */
package unnamed;

public final class ApplyWithSession implements ResultFunction {
    public final SessionInitializer initializer;
    public final LoadedAdSession session;
    public final SessionSettings settings;
    public final ResultProvider resultProvider;

    public ApplyWithSession(SessionInitializer initializer, LoadedAdSession session, SessionSettings settings, ResultProvider resultProvider) {
        this.initializer = initializer;
        this.session = session;
        this.settings = settings;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object apply(Object obj) {
        // The optional reset always runs before initialize, never after it.
        if (this.settings.resetBeforeInit) {
            this.session.reset();
        }
        this.session.initialize();
        ConfigFlag<Boolean> flag = Flags.sessionReporting;
        // Reporting is gated by the sessionReporting flag, and the precondition check runs before
        // the report.
        if (FlagStore.getInstance().get(flag)) {
            ReportPreconditions.check();
            SessionReporter.report(this.session);
        }
        return this.resultProvider.getResult();
    }
}
