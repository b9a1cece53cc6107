/*
 * Builds a MergePaths from the current JSON object by matching each key against a fixed name table
 * and skipping unknown keys. Fields that are absent keep their defaults.
 */
package unnamed;

import java.io.IOException;

/** Reads a merge paths ("mm") after its type key. */
public final class MergePathsParser {
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

  private MergePathsParser() {
  }

  public static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      // The case numbers follow the order of NAMES, so 0 is "nm", 1 is "mm" and 2 is "hd";
      // reordering the table would require renumbering the cases.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        default:
          // Skipping the value keeps the reader in step when the object has keys this parser does
          // not use.
          reader.skipValue();
      }
    }
    // When "nm" or "mm" is missing, name or mode reaches the constructor as null; a missing "hd"
    // means not hidden.
    return new MergePaths(name, mode, hidden);
  }
}
