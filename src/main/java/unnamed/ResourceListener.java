/*
 * Callbacks for a failed or finished resource load, each returning a boolean to its caller.
 */
package unnamed;

public interface ResourceListener<R> {
    boolean onLoadFailed(LoadFailure e, Object model, LifecycleTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, LifecycleTarget<R> target, DataOrigin dataSource, boolean isFirstResource);
}
