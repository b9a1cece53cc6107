/*
 * Returns the render controller untyped, as Object, along with its ad.
 */
package unnamed;

/** A renderer built for a custom render: the controller the app reports to and the ad it makes. */
public interface CustomRenderComponent {
    Object getRenderController();

    AdComponent getAd();
}
