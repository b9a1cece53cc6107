package unnamed;

import java.util.List;

/** A piece of a shape layer's content tree (path, fill, stroke, group, modifier). */
public interface Content {
  /**
   * Tells the content which contents come before and after it in drawing order, so fills and
   * strokes can collect the paths they paint and paths the trims that cut them.
   */
  void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
