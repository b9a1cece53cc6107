/*
 * Static stack of trace sections that mirrors android.os.Trace, with a fixed depth of 20. Sections
 * begun past that depth are only counted in skipped, and ends use up those counted sections first.
 * All state lives in plain static fields.
 */
package unnamed;

import android.os.Trace;

/**
 * Marks sections in the system trace. Off by default; when on, sections must be ended in the
 * reverse order they began, or an IllegalStateException is thrown.
 */
public final class Tracing {
  public static final int MAX_DEPTH = 20;
  public static boolean traceEnabled = false;
  public static final String[] sections = new String[MAX_DEPTH];
  public static int depth = 0;
  public static int skipped = 0;

  private Tracing() {
  }

  public static void setTraceEnabled(boolean enabled) {
    traceEnabled = enabled;
    // Toggling resets the stack. Ending a section that began before the switch then throws,
    // because depth is 0.
    depth = 0;
    skipped = 0;
  }

  public static void beginSection(String section) {
    if (!traceEnabled) {
      return;
    }
    if (depth == MAX_DEPTH) {
      // Overflow sections are only counted, so their names are never stored or checked.
      skipped++;
      return;
    }
    sections[depth++] = section;
    Trace.beginSection(section);
  }

  public static void endSection(String section) {
    if (!traceEnabled) {
      return;
    }
    if (skipped > 0) {
      // While overflow sections remain, any end is taken as one of theirs, whatever name it
      // carries.
      skipped--;
      return;
    }
    // The name must match the top entry. Begin A, begin B, end A throws.
    if (depth == 0 || !section.equals(sections[depth - 1])) {
      throw new IllegalStateException("Unbalanced trace call " + section);
    }
    depth--;
    Trace.endSection();
  }
}
