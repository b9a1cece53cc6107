/*
 * One factory method that returns a builder for each new component.
 */
package unnamed;

/** Hands out a new ad component builder per request. */
public interface AdComponentProvider {
    AdComponentBuilder newAdComponentBuilder();
}
