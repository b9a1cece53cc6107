/*
 * Gives the inline executor a second name, so callers can refer to it as Direct.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs a task at once on the calling thread. */
public final class Direct {
    private Direct() {
    }

    public static final Executor INSTANCE = InlineExecutor.INSTANCE;
}
