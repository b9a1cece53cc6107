package unnamed;

/** The component a {@link ComponentBuilder} builds. */
public interface Gia extends BuiltComponent {
}
