package unnamed;

/**
 * A key wrapping a {@link String}; equality, hash code and string form all follow the wrapped text.
 */
public final class TextKey implements KeyMarker
{
    public final String text;

    public TextKey(final String text)
    {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (!(obj instanceof TextKey))
        {
            return false;
        }

        final TextKey that = (TextKey) obj;

        return this.text.equals(that.text);
    }

    @Override
    public final int hashCode()
    {
        return this.text.hashCode();
    }

    @Override
    public final String toString()
    {
        return this.text;
    }
}
