/*
 * A search walks a tree with a depth into keys. matches decides whether a name is worth checking,
 * matchesKey whether it is the target, shouldDescend whether to visit its children, and
 * getDepthOffset how far the depth moves for them. Names equal to CONTAINER match without using up
 * a key. addKey and addContent return copies and leave the original unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A key path: layer and content names from the root down, where "*" matches any one name and "**"
 * any number of names. While the tree is searched, partial paths collect the names passed; a path
 * that reaches its target carries the resolved element.
 */
public class FilterSet {
  public static final String CONTAINER = "__container";

  public final List<String> keys;
  public KeyPathConsumer resolvedElement;

  public FilterSet(String... keys) {
    // Arrays.asList gives a fixed-size list, so a path built here cannot grow in place; addKey
    // works because it adds to a copy.
    this.keys = Arrays.asList(keys);
  }

  public FilterSet(FilterSet keyPath) {
    // Copying into an ArrayList lets the new path's keys grow without touching the source path.
    this.keys = new ArrayList<>(keyPath.keys);
    this.resolvedElement = keyPath.resolvedElement;
  }

  /** A copy with the name appended. */
  public FilterSet addKey(String key) {
    FilterSet newKeyPath = new FilterSet(this);
    newKeyPath.keys.add(key);
    return newKeyPath;
  }

  /** A copy that resolves to the element. */
  public FilterSet addContent(KeyPathConsumer element) {
    FilterSet keyPath = new FilterSet(this);
    keyPath.resolvedElement = element;
    return keyPath;
  }

  public KeyPathConsumer getResolvedElement() {
    return resolvedElement;
  }

  /** Whether the name at this depth may be on the way to the target. */
  public boolean matches(String key, int depth) {
    if (CONTAINER.equals(key)) {
      return true;
    }
    if (depth >= keys.size()) {
      return false;
    }
    String keyAtDepth = keys.get(depth);
    return keyAtDepth.equals(key) || keyAtDepth.equals("**") || keyAtDepth.equals("*");
  }

  /** Whether the name at this depth is the target itself. */
  public boolean matchesKey(String key, int depth) {
    if (depth >= keys.size()) {
      return false;
    }
    boolean isLastDepth = depth == keys.size() - 1;
    String keyAtDepth = keys.get(depth);
    boolean isGlobstar = keyAtDepth.equals("**");
    if (!isGlobstar) {
      boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
      // A plain name is the target only at the last key, or at the key just before a final "**".
      // For example, keys ["a","**"] at depth 0 with "a" return true.
      return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
    }
    boolean nextKeyMatches = !isLastDepth && keys.get(depth + 1).equals(key);
    if (nextKeyMatches) {
      // For example, keys ["**","c"] at depth 0 with "c" return true, because the next key names
      // it.
      return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
    }
    if (isLastDepth) {
      return true;
    }
    if (depth + 1 < keys.size() - 1) {
      return false;
    }
    return keys.get(depth + 1).equals(key);
  }

  /** Whether the search goes on below this name. */
  public boolean shouldDescend(String key, int depth) {
    if (CONTAINER.equals(key)) {
      return true;
    }
    // The search goes on while keys remain below this depth, and always under "**". With
    // ["a","b"], the name "b" at depth 1 stops the descent.
    return depth < keys.size() - 1 || keys.get(depth).equals("**");
  }

  /** How far down the key list the children are matched: "**" may stay, others move one on. */
  public int getDepthOffset(String key, int depth) {
    if (CONTAINER.equals(key)) {
      return 0;
    }
    if (!keys.get(depth).equals("**")) {
      return 1;
    }
    if (depth == keys.size() - 1) {
      return 0;
    }
    // With ["**","c"] at depth 0, the name "c" gives 2 and moves past both keys. Any other name
    // gives 0, so "**" keeps matching below.
    if (keys.get(depth + 1).equals(key)) {
      return 2;
    }
    return 0;
  }

  public boolean endsWithGlobstar() {
    // Throws IndexOutOfBoundsException when keys is empty.
    return keys.get(keys.size() - 1).equals("**");
  }

  public List<String> getKeys() {
    return Collections.unmodifiableList(keys);
  }

  @Override
  public String toString() {
    return "KeyPath{keys=" + keys + ",resolved=" + (resolvedElement != null) + '}';
  }
}
