/*
 * Exposes the name, icon link and target link of one listed app.
 */
package unnamed;

/**
 * One app of the publisher's more-apps list, as the exit screen's grid and the special apps tab
 * show it: a name, an icon and the link that opens it.
 */
public interface MoreAppItem {
    String getAppName();

    String getLogoLink();

    String getAppLink();
}
