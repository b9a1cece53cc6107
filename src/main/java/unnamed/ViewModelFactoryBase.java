/*
 * Subclasses build the result from the request params and extras.
 */
package unnamed;

import android.os.Bundle;

/** Makes the component or ad of one request, later. */
public abstract class ViewModelFactoryBase<T> {
    public abstract AdResult<T> create(AdRequestParams params, Bundle extras);
}
