/*
 * Overloaded one-value setters named a to f, each taking a single style value: text, colour lists,
 * ints, a float, a boolean, an Ieb, or an Integer that may be null.
 */
package unnamed;

import android.content.res.ColorStateList;

/** The receiver of a text style: the setters a style fills in (see {@link StyleApplier}). */
public interface web {
    void a(CharSequence text);

    void a(ColorStateList colors);

    void a(int value);

    void a(float value);

    void a(boolean value);

    void b(ColorStateList colors);

    void b(int value);

    void b(Ieb shadow);

    void c(ColorStateList colors);

    void c(int value);

    void d(ColorStateList colors);

    void d(int value);

    void e(int value);

    void f(Integer value);
}
