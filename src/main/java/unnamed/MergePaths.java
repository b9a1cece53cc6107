/*
 * Holds one parsed merge-paths node: its name, its combining mode and whether it is hidden. As a
 * node factory, it turns into drawable content only when the drawable allows merge paths. The
 * nested enum maps the file's numeric mode ids to modes.
 */
package unnamed;

/** A parsed merge paths ("mm"): how the paths before it in its group are combined. */
public class MergePaths implements NodeFactory {

  public enum MergePathsMode {
    MERGE,
    ADD,
    SUBTRACT,
    INTERSECT,
    EXCLUDE_INTERSECTIONS;

    /** Modes are numbered from 1; an unknown number merges. */
    public static MergePathsMode forId(int id) {
      // For example, id 3 gives SUBTRACT, while 0, 6 or any other unlisted id falls through to
      // MERGE, just as 1 does.
      switch (id) {
        case 2:
          return ADD;
        case 3:
          return SUBTRACT;
        case 4:
          return INTERSECT;
        case 5:
          return EXCLUDE_INTERSECTIONS;
        case 1:
        default:
          return MERGE;
      }
    }
  }

  public final String name;
  public final MergePathsMode mode;
  public final boolean hidden;

  public MergePaths(String name, MergePathsMode mode, boolean hidden) {
    this.name = name;
    this.mode = mode;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public MergePathsMode getMode() {
    return mode;
  }

  public boolean isHidden() {
    return hidden;
  }

  /** Merging must be switched on in the drawable; otherwise the merge is left out. */
  @Override
  public Content create(LottieDrawable drawable, DrawContext layer) {
    // A null result means no content is created for this node, so the animation draws without the
    // merge step.
    if (!drawable.isMergePathsEnabled()) {
      Logger.warning("Animation contains merge paths but they are disabled.");
      return null;
    }
    return new MergePathsContent(this);
  }

  @Override
  public String toString() {
    // Only the mode is printed; the name and hidden flag are left out.
    return "MergePaths{mode=" + mode + '}';
  }
}
