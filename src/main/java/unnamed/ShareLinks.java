package unnamed;

/** Links put into shared text. */
public class ShareLinks {
    /** The app's store page, followed by the package name. */
    public static String appLinkPrefix = "https://play.google.com/store/apps/details?id=";
}
