/*
 * Builds a path string starting with $ from parallel arrays: types 1 and 2 add a bracketed index,
 * types 3 to 5 add a dot and the name when it is not null, and other types add nothing. Example:
 * types [1, 3], index 0 and name id give $[0].id.
 */
package unnamed;

public final class PathStringFormatter {
    public static String buildPath(int pathLen, int[] types, String[] pathNames, int[] pathIndices) {
    StringBuilder pathBuilder = new StringBuilder();
    pathBuilder.append('$');

    for (int i = 0; i < pathLen; i++) {
      int type = types[i];
      if (type == 1 || type == 2) {
        pathBuilder.append('[').append(pathIndices[i]).append(']');
      } else if (type == 3 || type == 4 || type == 5) {
        pathBuilder.append('.');
        if (pathNames[i] != null) {
          pathBuilder.append(pathNames[i]);
        }
      }
    }

    return pathBuilder.toString();
  }
}
