package unnamed;

import java.util.List;

/**
 * A keyframe animation whose keyframe value type and output type are the same T.
 */
public abstract class  KeyframeAnimation2<T>  extends ValueCallback<T, T> {

    public KeyframeAnimation2(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
