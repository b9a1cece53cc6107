/*
 * Wraps an IBinder so that two keys are equal, and hash alike, exactly when their binders are
 * equal, which makes it usable as a hash key.
 */
package unnamed;

import android.os.IBinder;

public class BinderKey implements BinderKeyBase {
    public final IBinder binder;

    public BinderKey(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BinderKey)) {
            return false;
        }
        IBinder iBinder = ((BinderKey) obj).binder;
        // A key built with a null binder throws here, and also in hashCode.
        return iBinder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
