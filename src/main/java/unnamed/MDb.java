/*
 * Stateless singleton whose only instance is a; toString returns "MDb".
 */
package unnamed;

/** The single value a function gives back when it has no result. */
public final class MDb {
    public static final MDb a = new MDb();

    private MDb() {
    }

    @Override
    public String toString() {
        return "MDb";
    }
}
