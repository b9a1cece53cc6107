/*
 * Lets a content walk back over earlier contents of its group through the given list iterator.
 */
package unnamed;

import java.util.ListIterator;

/**
 * A content that takes over contents before it in its group (a merge or a repeater). The iterator
 * starts past the group's last content; what it claims it removes from the group.
 */
public interface TrimPathContent extends Content {
  void attach(ListIterator<Content> contents);
}
