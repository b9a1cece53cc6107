/*
 * A plain record of one album. imageIds, paths and orientations are parallel lists, so entry i of
 * each describes the same image, and they must grow together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One media-store album (bucket): its name, cover, and its images' ids, paths and orientations by index. */
public class AlbumInfo {
    public int bucketId;
    public String name;
    public long coverId;
    public final List<Long> imageIds = new ArrayList<>();
    public final List<String> paths = new ArrayList<>();
    public final List<Integer> orientations = new ArrayList<>();
    /** The grid items built from the lists above. */
    public List<ImageShareInfo> images = new ArrayList<>();
}
