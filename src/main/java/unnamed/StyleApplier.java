/*
 * Reads style values from the object returned by Heb.a_4(owner), each at an index that a Heb
 * accessor supplies, and pushes each value that is present onto a web receiver; absent values
 * leave the receiver untouched. a(Object) is the entry point, casting its argument to web and
 * returning MDb.a. Two values are read only when includeExtras is set, and a four-part Ieb value
 * is built only when all of its parts are present.
 */
package unnamed;

import android.content.res.ColorStateList;

/**
 * Copies the style attributes held by the owner onto the receiver.
 */
public final class StyleApplier extends QEb implements xEb {
    public final Heb owner;
    public final boolean includeExtras;

    public StyleApplier(Heb owner, boolean includeExtras) {
        super(1);
        this.owner = owner;
        this.includeExtras = includeExtras;
    }

    @Override
    public Object a(Object receiver) {
        apply((web) receiver);
        return MDb.a;
    }

    public final void apply(web $receiver) {
        PEb.b($receiver, "$receiver");
        String text = Heb.a_4(this.owner).getString(Heb.i(this.owner));
        // An empty string counts as absent, just like null.
        var textEmpty = text == null || text.length() == 0;
        if (!textEmpty) {
            Ueb.a($receiver, text);
        }

        ColorStateList colors = Heb.a_4(this.owner).getColorStateList(Heb.e(this.owner));
        if (colors != null) {
            $receiver.c(colors);
        }

        // Heb.a yields a nullable number; null skips the setter, and a present value is converted
        // with intValue or floatValue where the setter needs it.
        var value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.q(this.owner));
        if (value != null) {
            Ueb.a($receiver, value.intValue());
        }

        value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.l(this.owner));
        if (value != null) {
            $receiver.f(value);
        }

        // When false, the values at Heb.j and Heb.k are never read, so those receiver properties
        // keep their current values.
        if (this.includeExtras) {
            value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.j(this.owner));
            if (value != null) {
                $receiver.d(value.intValue());
            }

            value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.k(this.owner));
            if (value != null) {
                $receiver.e(value.intValue());
            }
        }

        colors = Heb.a_4(this.owner).getColorStateList(Heb.f(this.owner));
        if (colors != null) {
            $receiver.d(colors);
        }

        value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.g(this.owner));
        if (value != null) {
            $receiver.c(value.intValue());
        }

        colors = Heb.a_4(this.owner).getColorStateList(Heb.b(this.owner));
        if (colors != null) {
            $receiver.a(colors);
        }

        value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.h(this.owner));
        if (value != null) {
            Ueb.a($receiver, value.floatValue());
        }

        ColorStateList colorList = Heb.a_4(this.owner).getColorStateList(Heb.c(this.owner));
        if (colorList != null) {
            $receiver.b(colorList);
        }

        value = Heb.a(this.owner, Heb.a_4(this.owner), Heb.d(this.owner));
        if (value != null) {
            $receiver.a(value.intValue());
        }

        // Applied only when all three values and the color are set.
        var firstValue = Heb.a(this.owner, Heb.a_4(this.owner), Heb.p(this.owner));
        var secondValue = Heb.a(this.owner, Heb.a_4(this.owner), Heb.n(this.owner));
        var thirdValue = Heb.a(this.owner, Heb.a_4(this.owner), Heb.o(this.owner));
        // Integer.MIN_VALUE is the default when no color is set, so a stored color equal to that
        // value is also treated as unset.
        int color = Heb.a_4(this.owner).getColor(Heb.m(this.owner), Integer.MIN_VALUE);
        if (firstValue != null && secondValue != null && thirdValue != null && color != Integer.MIN_VALUE) {
            $receiver.b(new Ieb(firstValue, secondValue, thirdValue, color));
        }

        // Unlike the rest, this is applied unconditionally, falling back to false when the boolean
        // is absent.
        $receiver.a(Heb.a_4(this.owner).getBoolean(Heb.a(this.owner), false));
    }
}
