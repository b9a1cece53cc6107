// Stand-in for eltos.simpledialogfragment.form.Input (library
// com.github.eltos:simpledialogfragments): one text field of a form dialog (its key, hint, starting
// text and whether it must be filled); it can be written to and read back from a Parcel.
package eltos.simpledialogfragment.form;

import android.os.Parcel;
import android.os.Parcelable;

public class Input implements Parcelable {
    public final String key;
    public String hint;
    public String text;
    public boolean required;

    public Input(String key) {
        this.key = key;
    }

    public Input(Parcel in) {
        this.key = in.readString();
        this.hint = in.readString();
        this.text = in.readString();
        this.required = in.readInt() != 0;
    }

    public Input hint(String hint) {
        this.hint = hint;
        return this;
    }

    public Input text(String text) {
        this.text = text;
        return this;
    }

    public Input required(boolean required) {
        this.required = required;
        return this;
    }

    /** Null when the value is acceptable, else why it is not. */
    public String validate(String value) {
        return required && (value == null || value.trim().isEmpty()) ? "required" : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(hint);
        dest.writeString(text);
        dest.writeInt(required ? 1 : 0);
    }
}
