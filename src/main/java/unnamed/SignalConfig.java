/*
 * Reads a signal configuration from bytes and exposes its seeds, payload and settings. parseFrom
 * reads the fields in wire order. Any IO failure or negative length becomes a
 * SignalParseException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzur;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A signal configuration from the server: its seeds, the program payload and the ad orientation
 * settings. Wire form: version and salt (modified UTF-8), payload length and bytes, then an optional
 * orientation int (1 portrait, 2 landscape).
 */
public final class SignalConfig {
    public final zzur settings;
    private final SignalSeeds seeds;
    private final ByteData payload;

    public SignalConfig(String version, String versionSalt, ByteData payload, zzur settings) {
        // The seeds return the version and salt captured here.
        this.seeds = new SignalSeeds() {
            @Override public String getVersion() { return version; }
            @Override public String getVersionSalt() { return versionSalt; }
        };
        this.payload = payload;
        this.settings = settings;
    }

    public static SignalConfig parseFrom(ByteData data, ParseRegistry registry) throws SignalParseException {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data.toByteArray()))) {
            String version = in.readUTF();
            String salt = in.readUTF();
            // The payload length comes from the data itself. A negative value throws
            // NegativeArraySizeException, and a length beyond the data makes readFully reach end
            // of stream; both are caught below.
            byte[] payload = new byte[in.readInt()];
            in.readFully(payload);
            // The orientation int is read only when at least four bytes remain. With 0 to 3
            // trailing bytes, settings is null and those bytes are ignored.
            zzur settings = in.available() >= 4 ? new zzur(in.readInt()) : null;
            return new SignalConfig(version, salt, ByteData.wrap(payload), settings);
        } catch (IOException | NegativeArraySizeException e) {
            throw new SignalParseException("malformed signal configuration", e);
        }
    }

    public SignalSeeds getSeeds() {
        return seeds;
    }

    public ByteData getPayload() {
        return payload;
    }
}
