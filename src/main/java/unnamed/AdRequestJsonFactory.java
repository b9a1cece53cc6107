package unnamed;

/** Builds the JSON body of an ad request. */
public interface AdRequestJsonFactory {
}
