/*
 * Copies an input stream into the write end of a pipe given as a ParcelFileDescriptor, packaged as
 * a Runnable so it can run on another thread. Closing the AutoCloseOutputStream also closes the
 * descriptor, which the reading end sees as end of stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamPipeWriter
  implements Runnable
{
  public final InputStream inputStream;
  public final ParcelFileDescriptor outputDescriptor;
  
  public InputStreamPipeWriter(InputStream paramInputStream, ParcelFileDescriptor paramParcelFileDescriptor)
  {
    this.inputStream = paramInputStream;
    this.outputDescriptor = paramParcelFileDescriptor;
  }
  
  @Override
  public final void run()
  {
    try (InputStream localInputStream = this.inputStream;
         ParcelFileDescriptor.AutoCloseOutputStream localAutoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(this.outputDescriptor))
    {
      StreamUtils.copy(localInputStream, localAutoCloseOutputStream);
    }
    catch (IOException localIOException)
    {
      // copy and close failures are ignored
    }
  }
}
