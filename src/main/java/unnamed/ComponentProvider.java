/*
 * Supplies a ComponentFuture of request components for given request parameters.
 */
package unnamed;

public interface ComponentProvider<RequestComponentT> {
    ComponentFuture<RequestComponentT> provide(RequestParams params);
}
