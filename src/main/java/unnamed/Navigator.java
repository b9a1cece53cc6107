/*
 * Gathers the app's ways of starting screens and outside pages. Screen starts go through navigate,
 * which turns off the transition animation. Link opening catches the case where no app can handle
 * the link. Store and publisher pages try a market Uri first and fall back to the equivalent web
 * address through openLink.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Starts screens and outside pages for the app's activities. */
public final class Navigator {
    private Navigator() {
    }

    /** Starts the screen without a transition animation. */
    public static void navigate(Activity activity, Intent intent) {
        activity.startActivity(intent);
        // Called right after startActivity with 0 for both enter and exit animations, which
        // removes the transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Same as navigate; both open and startActivity delegate to it.
     */
    public static void open(Activity activity, Intent intent) {
        navigate(activity, intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        navigate(activity, intent);
    }

    /** Opens a web or market link; a link no app can open is ignored. */
    public static void openLink(Activity activity, Object link) {
        // Any object is accepted and its toString() is used as the link, so null or an empty
        // string returns early.
        if (link == null || link.toString().length() == 0) {
            return;
        }
        try {
            // An ACTION_VIEW on the parsed Uri lets the system choose an app, such as the browser
            // for http or the store for market.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** The store page of a package: the market app, or the web store when no market app exists. */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // openLink swallows a second ActivityNotFoundException, so the call never throws when
            // neither option can be opened.
            openLink(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** A publisher's page: the market search by publisher, or the link itself when it is a web address. */
    public static void openPublisherPage(Activity activity, String publisher) {
        // Because the check is on the prefix "http", https links also go straight to openLink
        // without building a market search.
        if (publisher != null && publisher.startsWith("http")) {
            openLink(activity, publisher);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
        } catch (ActivityNotFoundException e) {
            openLink(activity, "https://play.google.com/store/apps/developer?id=" + publisher);
        }
    }
}
