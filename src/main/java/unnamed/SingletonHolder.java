/*
 * Holds one eagerly created SharedService, built at class initialization and returned on every
 * call.
 */
package unnamed;

public final class SingletonHolder {

    public static final SharedService instance = new SharedService();

    public static SharedService getInstance() {
        return instance;
    }
}
