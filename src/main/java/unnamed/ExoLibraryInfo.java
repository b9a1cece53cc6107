/*
 * Keeps a set of registered module names and a comma-separated string that starts with a fixed
 * core name. register appends a name only the first time it is added.
 */
package unnamed;

import java.util.HashSet;

/**
 * Information about the ExoPlayer library.
 */
public final class ExoLibraryInfo
{

    public final static HashSet<String> registeredModules;

    public static String registeredModulesString;

    static
    {
        registeredModules = new HashSet<>();

        registeredModulesString = "goog.exo.core";
    }

    public static synchronized void register(final String name)
    {
        if (registeredModules.add(name))
        {
            registeredModulesString = registeredModulesString + ", " + name;
        }
    }

}
