package unnamed;

/** The billing details of a purchase query. */
public interface BillingInfo {
}
