/*
 * Singleton mapper that wraps a non-null String in an AttestationTokenAppender and maps null to
 * null.
 */
package unnamed;

public final class StringMapper implements ValueMapper {

    public static final ValueMapper INSTANCE = new StringMapper();

    @Override
    public final Object apply(Object obj) {
        String s = (String) obj;
        return s == null ? null : new AttestationTokenAppender(s);
    }
}
