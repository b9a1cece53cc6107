package unnamed;

/** A text layer's document at one keyframe; held as a whole, never interpolated. */
public final class TextLayout {
}
