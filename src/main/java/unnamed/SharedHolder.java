/*
 * Holds one SharedService created when the class loads, and hands it out.
 */
package unnamed;

public final class SharedHolder
{
    public static final SharedService instance = new SharedService();

    public static SharedService getInstance()
    {
        return instance;
    }
}
