/*
 * One method receives each custom render event the app must handle.
 */
package unnamed;

/** The app's own renderer, told when an ad is to be rendered by the app. */
public interface CustomRenderCallback {
    void onRender(CustomRenderEvent event);
}
