/*
 * Session whose getVideoController always returns null, shared through INSTANCE.
 */
package unnamed;

public final class NullVideoController implements Session {

    public static final Session INSTANCE = new NullVideoController();

    @Override
    public final VideoController getVideoController() {
        return null;
    }
}
