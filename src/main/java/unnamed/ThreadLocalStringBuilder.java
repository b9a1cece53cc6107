/*
 * Gives each thread its own StringBuilder, pre-filled with a fixed prefix.
 */
package unnamed;

public final class ThreadLocalStringBuilder extends ThreadLocal<StringBuilder> {
    @Override
    public StringBuilder initialValue() {
      return new StringBuilder("Picasso-");
    }
}
