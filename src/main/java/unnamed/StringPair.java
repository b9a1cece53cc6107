/*
 * Two mutable string fields, first and second, both null until set.
 */
package unnamed;

public final class StringPair
{
    public String first;
    public String second;
}
