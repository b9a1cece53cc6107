/*
 * Holds one HTTP header as a fixed name and value pair, equal only when both match.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader
{
    public final String name;
    public final String value;

    public HttpHeader(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getValue()
    {
        return this.value;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other != null && HttpHeader.class == other.getClass())
        {
            HttpHeader otherHeader = (HttpHeader)other;
            // TextUtils.equals treats two nulls as equal, yet hashCode fails on a null name or
            // value.
            return TextUtils.equals(this.name, otherHeader.name) && TextUtils.equals(this.value, otherHeader.value);
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Standard 31 multiplier combining name and value hashes.
        int result = this.name.hashCode();
        // For name "a" and value "b": 97 * 31 + 98 = 3105.
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        // For name Accept and value gzip this prints Header[name=Accept,value=gzip].
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
