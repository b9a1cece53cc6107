/*
 * Ad response whose body starts with an empty, mutable list of parts for callers to fill in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ad response: its body. */
public final class Response {
    public final Body body = new Body();

    /** The body: its parts. */
    public static final class Body {
        public final List<Part> parts = new ArrayList<>();
    }
}
