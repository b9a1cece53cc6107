/*
 * Callback type for billing queries; an implementer receives all four results together in one
 * onResult call.
 */
package unnamed;

/**
 * Delivers billing info, request status, a purchases flag and purchase history in a single call.
 */
public interface BillingResultCallback {

    void onResult(BillingInfo billingInfo, RequestState.Status status, boolean purchases, HistoryRecord purchaseHistory);
}
