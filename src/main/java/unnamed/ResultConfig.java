package unnamed;

/** The configuration a result holder was filled from. */
public interface ResultConfig {
}
