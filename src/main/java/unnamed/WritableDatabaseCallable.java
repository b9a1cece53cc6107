/*
 * Callable that delays getWritableDatabase on the stored helper until call runs, for example on an
 * executor; create is a plain factory that returns it as a raw Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WritableDatabaseCallable implements Callable {
  public final DatabaseHelper databaseHelper;

  public WritableDatabaseCallable(DatabaseHelper databaseHelper) {
    this.databaseHelper = databaseHelper;
  }

  public static Callable create(DatabaseHelper databaseHelper) {
    return new WritableDatabaseCallable(databaseHelper);
  }

  @Override
  public final Object call() {
    return databaseHelper.getWritableDatabase();
  }
}
