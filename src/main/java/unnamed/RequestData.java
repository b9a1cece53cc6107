/*
 * Nested immutable holder of an ad request as a remote adapter receives it. RequestData holds a
 * Source, the Source holds Params, and Params holds the ad unit id, so the id is read as
 * source.params.unitId.
 */
package unnamed;

/** An ad request as a remote adapter gets it: where it comes from and its parameters. */
public final class RequestData {
    public final Source source;

    public RequestData(Source source) {
        this.source = source;
    }

    /** Where the request comes from: its parameters. */
    public static final class Source {
        public final Params params;

        public Source(Params params) {
            this.params = params;
        }
    }

    /** The request parameters: the ad unit. */
    public static final class Params {
        public final String unitId;

        public Params(String unitId) {
            this.unitId = unitId;
        }
    }
}
