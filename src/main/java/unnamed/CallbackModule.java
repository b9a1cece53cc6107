/*
 * Wraps a RewardedShowAction as ItemOptions; the field is set once and never changes.
 */
package unnamed;

/** The item options that give the built ad the action that shows it. */
public final class CallbackModule implements ItemOptions {
    public final RewardedShowAction showAction;

    public CallbackModule(RewardedShowAction showAction) {
        this.showAction = showAction;
    }
}
