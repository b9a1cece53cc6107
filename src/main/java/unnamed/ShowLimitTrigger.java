package unnamed;

/**
 * An {@link Element} which uses a shared counter ({@link #shownCount}) to limit how often the {@link AdController}
 * is toggled. The maximum is read from config param {@link ConfigKeys#SHOW_LIMIT}; every activation and every
 * deactivation that toggles the controller counts once.
 */
public final class ShowLimitTrigger implements Renderer, Element {

    // Object used as a lock to synchronize methods.
    public static final Object LOCK = new Object();

    public final AdController callback;

    /**
     * Static, so every instance shares one count. It is read and written under LOCK.
     */
    public static int shownCount = 0;

    public ShowLimitTrigger(AdController callback) {
        this.callback = callback;
    }

    // Returns whether the shared counter is still below the configured limit.
    public static boolean canShowAd() {
        synchronized (LOCK) {
            return shownCount < ConfigManager.getInstance().get(ConfigKeys.SHOW_LIMIT);
        }
    }

    // Increments the shared counter.
    public static void incrementShownCount() {
        synchronized (LOCK) {
            shownCount++;
        }
    }

    @Override
    public final void onActivate() {
        // The controller is toggled only while SHOW_ENABLED is on and the limit isn't reached. The
        // count rises after the toggle.
        if (ConfigManager.getInstance().get(ConfigKeys.SHOW_ENABLED) && canShowAd()) {
            callback.setEnabled(true);
            incrementShownCount();
        }
    }

    @Override
    public final void onDeactivate(int span) {
        // Once the limit is hit, this is skipped too, so a controller enabled by the last
        // activation stays enabled.
        if (ConfigManager.getInstance().get(ConfigKeys.SHOW_ENABLED) && canShowAd()) {
            callback.setEnabled(false);
            incrementShownCount();
        }
    }
}
