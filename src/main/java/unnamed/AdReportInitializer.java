/*
 * Implementations receive the failure exception itself, with whatever detail it carries.
 */
package unnamed;

/** Reports a failed ad request. */
public interface AdReportInitializer {
    void report(AdRequestException failure);
}
