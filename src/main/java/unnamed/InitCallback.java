/*
 * When initialization completes, runs the initializer, tells the host, then starts the host's
 * controller, in that order; the reported flag is not examined.
 */
package unnamed;

public final class InitCallback implements CompletionListener {
    public final Initializer initializer;
    public final AdHost host;

    public InitCallback(Initializer initializer, AdHost host) {
        this.initializer = initializer;
        this.host = host;
    }

    @Override public final void onResult(boolean flag) {
        Initializer initializer = this.initializer;
        AdHost host = this.host;
        initializer.run();
        host.onInitialized();
        host.getController().start();
    }
}
