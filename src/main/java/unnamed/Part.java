/*
 * The name list is final but mutable, and callers add names directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A part of an ad response: the names of the renderers it asks for. */
public final class Part {
    public final List<String> names = new ArrayList<>();
}
