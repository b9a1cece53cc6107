/*
 * A fetcher reports through DataCallback, with either the data or an exception; getDataClass and
 * getDataSource describe the data's type and origin, and cancel and cleanup end the load.
 */
package unnamed;

/** Fetches the data of one load (a stream, a descriptor...), reporting it to a callback. */
public interface DataFetcher<T> {

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Request.Priority priority, DataCallback<? super T> callback);

    /** Releases what loadData opened; called once the data has been used. */
    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataOrigin getDataSource();
}
