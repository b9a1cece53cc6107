package unnamed;

/** The ad component settings: how ads of a unit are built; {@link #getStore()} holds the flags. */
public interface Settings {
    /** Where the loaders read their flags. */
    static FlagStore getStore() {
        return FlagStore.getInstance();
    }
}
