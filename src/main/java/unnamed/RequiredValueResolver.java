/*
 * Error handler that passes the stored ad result through when the given value is non-null, and
 * otherwise returns an immediate failure saying a required native-ad value was missing.
 */
package unnamed;

public final class RequiredValueResolver implements ErrorHandler {
    public final AdResult result;

    public RequiredValueResolver(AdResult adResult) {
        this.result = adResult;
    }

    @Override
    public final AdResult apply(Object obj) {
        if (obj != null) {
            return this.result;
        }
        return AdResults.immediateFailure(new AdRequestException("Retrieve required value in native ad response failed.", 0));
    }
}
