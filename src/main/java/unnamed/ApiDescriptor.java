/*
 * Pairs an API's name with the builder that creates its client. The options types carry an account
 * or a signed-in account when an API needs one. The builder receives the context, looper, settings
 * and options plus both connection callbacks, which lets the client it returns report connection
 * success and failure.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Describes an API: its name and how its client is built. */
public final class ApiDescriptor<O extends ApiDescriptor.Options> {
    public final String name;
    public final ClientBuilder<? extends Client, O> clientBuilder;

    public ApiDescriptor(String name, ClientBuilder<? extends Client, O> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Returns the builder given to the constructor, and the wildcard lets it stand for a builder
     * of any Client subtype.
     */
    public ClientBuilder<? extends Client, O> getClientBuilder() {
        return clientBuilder;
    }

    /** The options an API is used with. */
    public interface Options {
        /** Options that name an account. */
        interface HasAccount extends Options {
            Account getAccount();
        }

        /** Options that carry a signed-in account. */
        interface HasSignInAccount extends Options {
            GoogleSignInAccount getSignInAccount();
        }
    }

    /** Any client of an API. */
    public interface AnyClient {
    }

    /** A client that connects to its service. */
    public interface Client extends AnyClient {
    }

    /** Builds the client of an API. */
    public abstract static class ClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ServiceConnectionCallbacks.ConnectionCallbacks callbacks,
                ServiceConnectionCallbacks.OnConnectionFailedListener failedListener);
    }
}
