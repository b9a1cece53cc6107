/*
 * Plain data holder with public mutable fields; which picture field and which of action or link
 * apply depends on the kind of page.
 */
package unnamed;

/**
 * One page of the home screen's promotion slider: a tool event, or an app promotion that opens
 * {@link #link}.
 */
public class PromotionItem {
    public ActionEvent action;
    /** The picture of an app promotion. */
    public String promoImageUrl;
    /** The picture of a tool event. */
    public String imageUrl;
    public String link;
}
