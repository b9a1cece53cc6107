package unnamed;

/** The stored ad settings handed to an ad request manager. */
public interface AdPreferences {
}
