/*
 * A plain record of one more-apps entry, filled through setters and read through the MoreAppItem
 * getters. The category name can be set but has no getter here, and any field left unset reads as
 * null.
 */
package unnamed;

/**
 * A more-apps entry as the ads config host sends it (app_name, logo_link, app_link,
 * category_name).
 */
public class AppItem implements MoreAppItem {
    public String appName;
    public String logoLink;
    public String appLink;
    public String categoryName;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getLogoLink() {
        return logoLink;
    }

    @Override
    public String getAppLink() {
        return appLink;
    }
}
