/*
 * Content that can also supply its geometry as an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
