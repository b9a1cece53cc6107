/*
 * Maps any input to null; the input is first cast to Exception, so a non-Exception argument throws
 * ClassCastException.
 */
package unnamed;

public final class ExceptionToNullFunction implements Transformer {

  public ExceptionToNullFunction(SignalTask task) {
  }

  @Override
  public final Object apply(Object obj) {
    Exception unused = (Exception) obj;
    return null;
  }
}
