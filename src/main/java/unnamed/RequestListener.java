/*
 * Receives the outcome of a resource load: a loaded resource or a failure.
 */
package unnamed;

public interface RequestListener {
	void onResponse(ResourceHolder<?> target, Key key, LoadedResource<?> r);

	void onFailure(ResourceHolder<?> target, Key key);
}
