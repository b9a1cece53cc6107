/*
 * ParcelBase implementation over an Android Parcel that both writes and reads fields. Primitive
 * values go straight to the parcel, and byte arrays carry a length prefix with -1 for null. Fields
 * are framed as length, field id, value. startField records where each field begins and writes a
 * zero placeholder, and the next startField or writeLength call goes back and patches in the real
 * length. seekField walks these frames forward between parcelStart and parcelEnd, and
 * createSubParcel returns a child over the same parcel for nested data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelBase {

    // Id of the field whose length is written when the next field starts;
    // -1 if no field has been started
    public int lastPosition = -1;

    // Read position of the next entry. Each entry is stored as
    // [LENGTH] [KEY] VALUE, where LENGTH covers the whole entry
    public int dataPosition = 0;
    /**
     * parcelStart and parcelEnd bound the region this instance reads. A top-level instance spans
     * from the parcel's position at construction to its data size.
     */
    public final int parcelStart;
    public final int parcelEnd;

    // Field id of the entry at the current read position
    public int currentKey = -1;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps each started field id to the parcel offset of its length slot. Starting the same id
     * again overwrites the earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();

    /**
     * Top-level constructor: empty prefix and fresh maps passed to the base class.
     */
    public ParcelWriter(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "", new
                KeyValueMap<>(),
                new KeyValueMap<>(),
                new KeyValueMap<>()
        );
    }

    public ParcelWriter(Parcel parcel, int start, int end,
                         String prefix, KeyValueMap<String, Method> parsers,
                         KeyValueMap<String, Method> converters,
                         KeyValueMap<String, Class> validators) {
        super(parsers, converters, validators);
        this.parcel = parcel;
        parcelStart = start;
        parcelEnd = end;
        dataPosition = parcelStart;
        // The prefix grows by two spaces at each nesting level; only createSubParcel reads it in
        // this class.
        this.prefix = prefix;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeInt(int fieldNumber) {
        this.parcel.writeInt(fieldNumber);
    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeString(String val) {
        this.parcel.writeString(val);
    }

    @Override
    public void writeBoolean(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = this.parcel.readInt();
        // A negative length is the marker writeByteArray writes for null, so a null array reads
        // back as null. Parcel.writeByteArray adds its own length before the bytes, which
        // readByteArray(bytes) checks against the array it fills.
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            this.parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public void writeByteArray(byte[] val) {
        if (val != null) {
            this.parcel.writeInt(val.length);
            this.parcel.writeByteArray(val);
        } else {
            this.parcel.writeInt(-1);
        }

    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // This class's class loader is used to resolve the Parcelable's class during the read.
        return this.parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public ParcelBase createSubParcel() {
        // The child starts at the parcel's current position. Its end is the parent's end if the
        // parent's dataPosition is still at its start; otherwise it is the parent's dataPosition,
        // the end of the frame seekField last read. The parser, converter and validator maps are
        // the parent's own references.
        return new ParcelWriter(
                this.parcel,
                this.parcel.dataPosition(),
                this.dataPosition == this.parcelStart ? this.parcelEnd : this.dataPosition,
                this.prefix + "  ",
                super.parsers,
                super.converters,
                super.validators
        );
    }

    @Override
    public void writeLength() {
        // Write the length of the previously started field at its start
        if (lastPosition >= 0) {
            // Example: a field started at offset 100 with the parcel now at 124 gets 24 written at
            // offset 100. That length covers the length slot, the id and 16 bytes of value.
            // Position 124 is then restored, so writing continues after the field.
            int startPos = positions.get(lastPosition);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(startPos);
            parcel.writeInt(pos - startPos);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public void startField(int fieldNumber) {
        // Closing the previous field first means each field's length is patched only when the next
        // field starts, so the last field needs an explicit writeLength call.
        writeLength();

        lastPosition = fieldNumber;
        // The offset is recorded before the placeholder, so the patched length includes its own
        // slot and the id.
        positions.put(lastPosition, parcel.dataPosition());

        // Placeholder for the length
        writeInt(0);
        // Write field number
        writeInt(fieldNumber);

    }

    @Override
    public boolean seekField(int fieldNumber) {
        while (dataPosition < parcelEnd) {
            // Ids are compared as decimal strings, so the scan stops at an id that sorts after the
            // target as text. For example, seeking 9 continues past id 10, because "10" sorts
            // before "9".
            if (currentKey == fieldNumber) {
                return true;
            } else if (String.valueOf(currentKey).compareTo(String.valueOf(fieldNumber)) > 0) {
                return false;
            }
            // skip the current data element, it does not match
            parcel.setDataPosition(dataPosition);
            // Each pass jumps to dataPosition, reads a frame's length and id, then moves
            // dataPosition past the frame, leaving the parcel just after the id so the next read
            // returns the value. Example: frames of size 12 with ids 1 and 2 at offsets 0 and 12;
            // seeking 2 ends with dataPosition 24.
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            dataPosition += size;
        }
        // Reached once the region is exhausted; the result is true only if the last frame read
        // carries the id.
        return currentKey == fieldNumber;
    }
}
