package unnamed;

/** Kept by the editor's photo load task; the task decodes the picture itself. */
public class ImageProcessor {
}
