package unnamed;

/** What an ad loader hands the loading of an ad to. */
public interface AdLoaderDelegate<AdT> {
}
