package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * A class capable of applying a regular expression as a {@link FilenameFilter}.
 */
public final class PatternFilter implements FilenameFilter
{
    public final Pattern pattern;

    /**
     * Create a filter of the specified {@link Pattern pattern}.
     *
     * @param pattern that needs to be matched.
     */
    public PatternFilter(final Pattern pattern)
    {
        Checks.checkNotNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(final File dir, final String name)
    {
        return this.pattern.matcher(name).matches();
    }
}
