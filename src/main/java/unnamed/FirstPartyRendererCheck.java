/*
 * Stores the Response in the shared ResponseHolder as lastResponse before checking it, so the
 * holder keeps every response, including rejected ones. The response goes on to the
 * ResponseConverter, wrapped in a completed future, only when every name of every body part
 * contains FirstPartyRenderer. Otherwise a completed future of null is returned.
 */
package unnamed;

import java.util.Iterator;

public final class FirstPartyRendererCheck implements ErrorHandler {
    public final FirstPartyAdLoader loader;
    public final ResponseHolder holder;
    public final ResponseConverter converter;

    public FirstPartyRendererCheck(FirstPartyAdLoader adLoader, ResponseHolder responseHolder, ResponseConverter responseConverter) {
        this.loader = adLoader;
        this.holder = responseHolder;
        this.converter = responseConverter;
    }

    @Override
    public final AdResult apply(Object obj) {
        FirstPartyAdLoader adLoader = this.loader;
        ResponseHolder responseHolder = this.holder;
        ResponseConverter responseConverter = this.converter;
        Response response = (Response) obj;
        responseHolder.lastResponse = response;
        // Set only when at least one name exists and every name mentions FirstPartyRenderer.
        boolean allFirstParty = false;
        Iterator<Part> it = response.body.parts.iterator();
        boolean foundFirstParty = false;
        // The labelled loop stops at the first name that lacks the marker, and parts with no names
        // are skipped. So parts [[FirstPartyRendererA], []] pass, while [] or [[]] fail because no
        // name was seen.
        outer:
        while (true) {
            if (!it.hasNext()) {
                allFirstParty = foundFirstParty;
                break;
            }
            Iterator<String> it2 = it.next().names.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    continue outer;
                }
                if (!it2.next().contains("FirstPartyRenderer")) {
                    break outer;
                }
                foundFirstParty = true;
            }
        }
        if (!allFirstParty) {
            return Futures.immediateFuture(null);
        }
        return responseConverter.apply(Futures.immediateFuture(response));
    }
}
