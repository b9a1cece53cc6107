/*
 * Declares the per-type reader that keyframe parsing calls for each start, end or static value.
 */
package unnamed;

import java.io.IOException;

/** Reads one value of type V from the reader; lengths are multiplied by scale. */
public interface JsonValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
