package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Defines an ad format (banner, interstitial, native or rewarded).
 */
public class AdFormat {

  public String format;


  public AdFormat(Builder builder) {
    format = Builder.getType(builder);
  }

  /**
   * Gets the int representing the ad format of this AdFormat instance
   */
  public final int getTypeId() {
    // Matching is case-sensitive on upper-case names, and any other value maps to 0. A null format
    // throws NullPointerException here and in the lower-casing methods.
    switch (format) {
      case "BANNER":
        return 1;
      case "INTERSTITIAL":
        return 3;
      case "NATIVE":
        return 6;
      case "REWARDED":
        return 7;
      default:
        return 0;
    }
  }

  /**
   *
   * @return lower case string type of the ad format
   */
  public final String getLowerCaseType() {
    return format.toLowerCase(Locale.ROOT);
  }

  /**
   * Get a set containing only lower cased type representing this AdFormat.
   */
  public final Set<String> getTypeSet() {
    // A new single-element set is returned on every call, so callers may modify it.
    Set<String> formatSet = new HashSet<>();
    formatSet.add(format.toLowerCase(Locale.ROOT));
    return formatSet;
  }

  /**
   * A Builder for the AdFormat. This class will take a string and pass it to AdFormat.
   */
  public static final class Builder {
    public String type;

    public static String getType(Builder builder) {
      return builder.type;
    }

    public final Builder setType(String type) {
      this.type = type;
      return this;
    }
  }
}
