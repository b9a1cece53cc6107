/*
 * Extends Content with a name, so an element carries its name alongside setContents.
 */
package unnamed;

/** A content that has a name in the composition. */
public interface ContentElement extends Content {
  String getName();
}
