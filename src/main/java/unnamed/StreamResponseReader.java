/*
 * Turns the response stream for a zzaqx request into a new zzaqx: reads the whole stream into
 * memory, unmarshalls the bytes into a Parcel and reads two strings back out. A read error gives a
 * failed AdResult; success gives an already completed one.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the answer to a request from its stream: the marshalled request info (pool key, then the
 * key of the url to remove). A stream that can't be read fails the result with an internal error.
 */
public final class StreamResponseReader implements ErrorHandler<InputStream, zzaqx> {
    public final zzaqx request;

    public StreamResponseReader(zzaqx request) {
        this.request = request;
    }

    @Override
    public AdResult<zzaqx> apply(InputStream input) {
        byte[] bytes;
        // try-with-resources closes the input on both paths, including the failure return.
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            // The error names the request's a_5 value and carries the IOException as its cause.
            return Futures.failed(new AdRequestException(
                    "Unable to read the response for pool key " + request.a_5 + ".", AdLoadException.INTERNAL_ERROR, e));
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it is reset before
            // reading.
            parcel.setDataPosition(0);
            // The two strings are read in the order they were written; swapping these lines would
            // swap the fields.
            String poolKey = parcel.readString();
            String removeKey = parcel.readString();
            return Futures.immediate(new zzaqx(poolKey, removeKey));
        } finally {
            // Returns the Parcel to its pool even if reading throws.
            parcel.recycle();
        }
    }
}
