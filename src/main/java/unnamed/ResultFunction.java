package unnamed;

/** A step that maps the value of one result to the value of the next (untyped). */
public interface ResultFunction extends Transformer {
}
