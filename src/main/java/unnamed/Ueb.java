/*
 * Three overloads named a choose a web setter by the argument's Java type: String, int or float.
 */
package unnamed;

/** Setters on a style receiver ({@link web}), picked by the value's type. */
public final class Ueb {
    private Ueb() {
    }

    /** Sets the text. */
    public static void a(web receiver, String text) {
        // The cast selects web's CharSequence overload of a.
        receiver.a((CharSequence) text);
    }

    /** Sets the receiver's whole-number value (web.b). */
    public static void a(web receiver, int size) {
        receiver.b(size);
    }

    /** Sets the receiver's fractional value (web.a). */
    public static void a(web receiver, float value) {
        receiver.a(value);
    }
}
