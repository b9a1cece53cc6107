/*
 * Exception that only wraps a cause, passing it to BaseException.
 */
package unnamed;

public class WrappedException extends BaseException{

    public WrappedException(Throwable cause) {super(cause);}

}
