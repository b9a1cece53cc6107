/*
 * Declares a single resume hook and no matching pause call.
 */
package unnamed;

/** Something in the colour splash editor that goes on when the screen resumes. */
public interface ResumableHandler {
    void onResume();
}
