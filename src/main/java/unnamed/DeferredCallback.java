package unnamed;

/** Applies a min and max frame range to the target when run. */
public class DeferredCallback implements LottieDrawable.OnCompositionLoadedListener {
    public final LottieDrawable target;
    public final String name;
    public final String value;
    public final boolean enabled;

    public DeferredCallback(LottieDrawable target, String name, String value, boolean enabled) {
        this.target = target;
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public void onCompositionLoaded(ParseContext context) {
        // Ignores the context and forwards the captured name, value and flag to the target
        // unchanged.
        target.setMinAndMaxFrame(name, value, enabled);
    }
}
