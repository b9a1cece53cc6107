/*
 * Single-method source of a SuppliedResult, fetched on each get call.
 */
package unnamed;

public interface ResultSupplier {
  SuppliedResult get();
}
