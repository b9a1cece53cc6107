/*
 * Checked exception that gathers all causes of a failed load into one message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Why a load failed, with every cause met on the way (each source tried may add one). */
public final class LoadFailure extends Exception {
    public final List<Throwable> causes;

    public LoadFailure(String detailMessage) {
        this(detailMessage, new ArrayList<>());
    }

    public LoadFailure(String detailMessage, List<Throwable> causes) {
        super(detailMessage);
        // The exception keeps an empty stack trace; its detail lies in the message and causes.
        setStackTrace(new StackTraceElement[0]);
        // The list is stored as given, so causes added to it later still show in getMessage.
        this.causes = causes;
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    @Override
    public String getMessage() {
        // Example: message "failed" with two causes gives "failed", then "\n  cause 1: " and the
        // first cause, then "\n  cause 2: " and the second. A null message prints as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(super.getMessage()));
        for (int i = 0; i < causes.size(); i++) {
            sb.append("\n  cause ").append(i + 1).append(": ").append(causes.get(i));
        }
        return sb.toString();
    }
}
