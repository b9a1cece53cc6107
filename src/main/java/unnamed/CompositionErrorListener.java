/*
 * Handles composition load errors: a throwable that ErrorChecks judges recoverable is only logged
 * as a warning, and any other is rethrown wrapped in IllegalStateException.
 */
package unnamed;

public class CompositionErrorListener implements LottieListener<Throwable> {
    @Override
    public void onResult(Throwable th) {
        if (ErrorChecks.isRecoverable(th)) {
            Logger.warning("Unable to load composition.", th);
            return;
        }
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
