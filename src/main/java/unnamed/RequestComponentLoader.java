/*
 * Interface pairing an ad request call that returns an AdResult with a getComponent accessor.
 */
package unnamed;

public interface RequestComponentLoader<RequestComponentT, ResponseT> {
    AdResult<ResponseT> request(AdRequestParams adRequestParams, ComponentProvider<RequestComponentT> componentProvider);

    RequestComponentT getComponent();
}
