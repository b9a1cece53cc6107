package unnamed;

/** The platform calls before API 22. */
public final class CompatHelperLegacy implements CompatHelper {
}
