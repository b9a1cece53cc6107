/*
 * Fixes both type parameters of ValueCallback to T and passes the keyframe list on to it
 * unchanged.
 */
package unnamed;

import java.util.List;

/**
 * A keyframe animation whose keyframe value type and output type are the same T.
 */
public abstract class  SameTypeKeyframeAnimation<T>  extends ValueCallback<T, T> {

    public SameTypeKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
