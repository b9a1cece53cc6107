/*
 * Callers get a writable SQLiteDatabase from a single method, and the implementation opens it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Opens the database the ad cache is kept in. */
public interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}
