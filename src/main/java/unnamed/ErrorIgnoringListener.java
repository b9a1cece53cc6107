package unnamed;

/** A listener that does not respond to errors. */
public class ErrorIgnoringListener implements ThreadConfigHolder.ErrorStrategy {
    @Override
    public void handle(Throwable t) {}
}
