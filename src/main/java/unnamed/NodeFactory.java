/*
 * Contract for building a Content from a Lottie drawable and a draw context.
 */
package unnamed;

public interface NodeFactory {

    Content create(LottieDrawable drawable, DrawContext layer);
}
