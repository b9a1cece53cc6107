/*
 * Binds one API descriptor, a looper and the application context to a client id handed out by the
 * shared ApiManager. Client settings are built fresh on each request, from options and the
 * context. Reads and writes go to the manager's queue through enqueueTask. The constructor sets
 * options to null, so the settings carry no account and no scopes.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class GoogleApi<O extends ApiDescriptor.Options> {

    public final ApiIdentity<O> apiKey;
    public final ApiDescriptor<O> api;
    public final O options;
    public final ErrorMapper clientRegistry;
    public final GoogleApiClient googleApiClient;
    public final Looper looper;
    public final int clientId;

    public final Context appContext;
    public final ApiManager apiManager;

    public GoogleApi(Context context, ApiDescriptor<O> api, Looper looper) {

        // Arguments are checked before any of them is dereferenced below.
        ApiChecks.checkNotNull(context, "Null context is not permitted.");
        ApiChecks.checkNotNull(api, "Api must not be null.");
        ApiChecks.checkNotNull(looper, "Looper must not be null.");

        // Only the application context is kept; the settings builder reads its class name and
        // package name.
        this.appContext = context.getApplicationContext();

        this.api = api;
        this.options = null;
        this.looper = looper;
        this.apiKey = ApiIdentity.of(this.api);
        this.googleApiClient = new ApiClientWrapper<>(this);

        apiManager = ApiManager.getInstance(this.appContext);

        // Each instance takes its id from the shared manager at construction.
        this.clientId = apiManager.nextClientId();
        this.clientRegistry = new DefaultErrorMapper();
    }

    public final int getClientId() {
        return clientId;
    }

    /**
     * Builds new settings on every call rather than caching them.
     */
    public ClientConnectionHelper createClient(Context context, Handler handler) {
        ClientSettings clientSettingsConfig = createClientSettingsBuilder().build();
        return new ClientConnectionHelper(context, handler, clientSettingsConfig);
    }

    public final ApiIdentity<O> getApiKey() {
        return apiKey;
    }

    public Looper getLooper() {
        return looper;
    }

    public ApiDescriptor.Client buildClient(Looper paramLooper, ApiManager.ClientConnection<O> stub) {
        ClientSettings clientSettingsConfig = createClientSettingsBuilder().build();
        // Passes the same stub as both of the last two arguments, along with the stored (null)
        // options.
        return this.api.getClientBuilder().buildClient(this.appContext, paramLooper, clientSettingsConfig, this.options, stub, stub);
    }

    public final ApiDescriptor<O> getApi() {
        return this.api;
    }

    public ClientSettings.Builder createClientSettingsBuilder() {
        ClientSettings.Builder clientSettingsBuilder = new ClientSettings.Builder();
        Account account = null;
        GoogleSignInAccount signInAccount;

        // A non-null sign-in account wins. If the sign-in account is null, the else-if still tries
        // HasAccount. If options match neither interface, as with null, the account stays null.
        if (this.options instanceof ApiDescriptor.Options.HasSignInAccount
                && (signInAccount = ((ApiDescriptor.Options.HasSignInAccount) this.options).getSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else if (this.options instanceof ApiDescriptor.Options.HasAccount) {
            account = ((ApiDescriptor.Options.HasAccount) this.options).getAccount();
        }

        clientSettingsBuilder.setAccount(account);

        GoogleSignInAccount acct = null;
        if (this.options instanceof ApiDescriptor.Options.HasSignInAccount) {
            acct = ((ApiDescriptor.Options.HasSignInAccount) this.options).getSignInAccount();
        }
        // With no sign-in account the scope set is empty rather than null.
        Set<Scope> scopesSet = ((acct == null) ? Collections.<Scope>emptySet() : acct.getGrantedScopes());
        clientSettingsBuilder.addScopes(scopesSet);
        clientSettingsBuilder.setClientClassName(appContext.getClass().getName());
        clientSettingsBuilder.setClientPackageName(appContext.getPackageName());

        return clientSettingsBuilder;
    }

    /**
     * prepare() runs before the call is handed to the manager. The same call object is returned so
     * the caller can track it.
     */
    public final <A extends ApiDescriptor.AnyClient, T extends ApiCall<? extends CallResult, A>> T enqueueTask(int i, T t) {
        t.prepare();
        apiManager.enqueue(this, i, t);
        return t;
    }

    public <A extends ApiDescriptor.AnyClient, T extends ApiCall<? extends CallResult, A>> T doRead(T t) {
        // Queue code 0 marks reads.
        return (T) enqueueTask(0, t);
    }

    public <A extends ApiDescriptor.AnyClient, T extends ApiCall<? extends CallResult, A>> T doWrite(T t){
        // Queue code 1 marks writes.
        return (T) enqueueTask(1, t);
    }
}
