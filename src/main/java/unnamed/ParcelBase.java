/*
 * Abstract base for a field-numbered parcel format. Subclasses supply the typed reads and writes,
 * field positioning and sub-parcels, while this class only holds three reflection caches keyed by
 * class name. A writer starts each field by its number, writes the value and closes the field with
 * its length. A reader seeks a field number and gets false for a field the data lacks.
 */
package unnamed;

import android.os.Parcelable;
import java.lang.reflect.Method;

/** A versioned parcel: fields written with their number and length, so readers skip what they do not know. */
public abstract class ParcelBase {
    /** Cached read methods by class name, shared with sub-parcels. */
    public final KeyValueMap<String, Method> parsers;
    /** Cached write methods by class name, shared with sub-parcels. */
    public final KeyValueMap<String, Method> converters;
    /** Cached parcelizer classes by class name, shared with sub-parcels. */
    public final KeyValueMap<String, Class> validators;

    /**
     * The maps are stored by reference, so a sub-parcel given the same maps fills and reads the
     * same caches.
     */
    protected ParcelBase(KeyValueMap<String, Method> parsers, KeyValueMap<String, Method> converters,
            KeyValueMap<String, Class> validators) {
        this.parsers = parsers;
        this.converters = converters;
        this.validators = validators;
    }

    /**
     * Reads and writes act on the current field, the one chosen last by startField or seekField.
     */
    public abstract int readInt();

    public abstract void writeInt(int value);

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean value);

    public abstract String readString();

    public abstract void writeString(String value);

    public abstract CharSequence readCharSequence();

    public abstract void writeCharSequence(CharSequence value);

    public abstract byte[] readByteArray();

    public abstract void writeByteArray(byte[] value);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable value);

    /** A parcel over the current field, sharing this one's caches. */
    public abstract ParcelBase createSubParcel();

    /** Closes the field started last by writing its length. */
    public abstract void writeLength();

    /** Starts field {@code fieldNumber}, closing the one before. */
    public abstract void startField(int fieldNumber);

    /** Moves to field {@code fieldNumber}; false when it is not there. */
    public abstract boolean seekField(int fieldNumber);
}
