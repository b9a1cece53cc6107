package unnamed;

/** The platform calls from API 22 on. */
public final class CompatHelperApi22 implements CompatHelper {
}
