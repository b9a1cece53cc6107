package unnamed;

/**
 * Sets theme and layout params, then build() returns the Gia.
 */
public interface ComponentBuilder extends tba<Gia> {
    ComponentBuilder withTheme(wba theme);
    ComponentBuilder withLayoutParams(vda layoutParams);
    Gia build();
}
