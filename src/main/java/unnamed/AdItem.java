/*
 * A plain holder of public string fields, all null until filled from the answer.
 */
package unnamed;

/** A promoted app from the settings answer (home promotions, more-apps lists). */
public class AdItem {
    public String appName;
    public String pubName;
    public String icon;
    public String description;
    public String promotionPhoto;
    public String promotionLink;
    public String packageName;
}
