package unnamed;

public class IndexedCallback implements LottieDrawable.a {
    public final int index;
    public final LottieDrawable target;

    public IndexedCallback(LottieDrawable target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The composition argument is ignored. Only the index captured at construction is passed on.
     */
    @Override
    public void a(ParseContext composition) {
        this.target.a(this.index);
    }
}
