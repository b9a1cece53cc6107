package unnamed;

/**
 * A {@link FileProcessor} for {@link Resource}s.
 */
public interface TypedRequestFactory<T> extends FileProcessor<Resource<T>> {

    /**
     * Returns the {@link EncodeMode} to use for the given options.
     */
    public EncodeMode createRequest(
            Options storage);

}
