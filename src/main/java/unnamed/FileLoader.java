package unnamed;

/** Loads the files a manager needs. */
public interface FileLoader {
}
