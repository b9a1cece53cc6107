/*
 * Static check that classifies a Throwable as a transient I/O failure.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/** Tells failures worth retrying later (network trouble) from real errors. */
public final class ErrorChecks {
  private ErrorChecks() {
  }

  public static boolean isRecoverable(Throwable e) {
    // instanceof also accepts subclasses, such as SocketTimeoutException (an
    // InterruptedIOException) or SSLHandshakeException. A null argument gives false.
    return e instanceof SocketException || e instanceof ClosedChannelException
        || e instanceof InterruptedIOException || e instanceof ProtocolException
        || e instanceof SSLException || e instanceof UnknownHostException
        || e instanceof UnknownServiceException;
  }
}
