package unnamed;

/** The module an animator factory sets up. */
public interface AnimatorModule {
}
